/*
 * Turns a team color string into a color int for avatars. Null or blank input resolves a theme
 * attribute as the fallback color. Hex strings from a fixed palette are swapped for the matching
 * themed avatar background and written back as a "#" hex string. Any other string is passed to
 * Color.parseColor as given. Any exception during this work is logged, and the caller gets the
 * theme fallback instead.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.daltadex.teams.appshared.R
import com.daltadex.teams.logging.TeamsLogger

/**
 * Android resource IDs are never zero, so 0 marks the absence of a resource.
 */
const val NO_RESOURCES_ID: Int = 0

/**
 * The top-level function and the extension would both compile to a static
 * getTeamsColorOrDefault(Context, String, int) in the same file class. The JvmName avoids that
 * signature clash for Java callers.
 */
@JvmName("getTeamsColorOrDefaultOf")
fun getTeamsColorOrDefault(context: Context, targetColor: String?, @AttrRes default: Int): Int =
    context.getTeamsColorOrDefault(targetColor, default)

fun Context.getTeamsColorOrDefault(targetColor: String?, @AttrRes default: Int): Int {
    return try {
        if (targetColor == null || targetColor.isEmptyOrBlank()) {
            TeamsLogger.warn(TAG, "targetColor :$targetColor default:$default")
            // default is a theme attribute, not a color resource, so it is first resolved through
            // the theme to a resource ID.
            ContextCompat.getColor(this, resolveAttribute(this, default))
        } else {
            // Example: "#CCCCCC" becomes the themed default avatar background, while "#123456" is
            // not in the palette and is parsed unchanged.
            Color.parseColor(mapTeamColorToAvatarToken(this, targetColor))
        }
    } catch (e: Exception) {
        // Reached when Color.parseColor rejects a malformed string, such as "red1", or when a
        // resource lookup throws.
        TeamsLogger.error(TAG, e, "parse color: $targetColor failed")
        ContextCompat.getColor(this, resolveAttribute(this, default))
    }
}

fun resolveAttribute(context: Context, @AttrRes resId: Int): Int {
    val typeValue = TypedValue()
    // resolveRefs is true, so attribute references are followed through to a final resource. The
    // boolean result is ignored: an attribute missing from the theme leaves resourceId at 0.
    context.theme.resolveAttribute(resId, typeValue, true)
    return typeValue.resourceId
}

fun mapTeamColorToAvatarToken(context: Context, teamColor: String): String {
    // Matching is exact string equality, so lowercase "#cccccc" does not match and passes through.
    // Several palette entries share one token; for example, LIGHT_RED and PURPLE both map to the
    // purple background.
    return when (teamColor) {
        AVATAR_COLOR_GRAY -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_default))
        AVATAR_COLOR_LIGHT_RED -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_purple))
        AVATAR_COLOR_PINK -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_pink))
        AVATAR_COLOR_ORANGE -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_orange))
        AVATAR_COLOR_PURPLE -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_purple))
        AVATAR_COLOR_LIGHT_BOUQUET -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_pink))
        AVATAR_COLOR_LIGHT_ORANGE -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_orange))
        AVATAR_COLOR_LIGHT_PLUM -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_violet))
        AVATAR_COLOR_LIGHT_CYAN -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_cyan))
        AVATAR_COLOR_LIGHT_MINT -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_mint))
        AVATAR_COLOR_CYAN -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_cyan))
        AVATAR_COLOR_LIGHT_DUCKEGG -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_slate))
        AVATAR_COLOR_LIGHT_BLUE -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_cobalt))
        AVATAR_COLOR_SLATE -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_slate))
        AVATAR_COLOR_VIOLET -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_violet))
        AVATAR_COLOR_GOLD -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_gold))
        AVATAR_COLOR_COBALT -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_cobalt))
        AVATAR_COLOR_MINT -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_mint))
        AVATAR_COLOR_LIME -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_lime))
        AVATAR_COLOR_LIGHT_YELLOW -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_gold))
        AVATAR_COLOR_LIGHT_GREEN -> getColorInString(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_lime))
        else -> {
            teamColor
        }
    }
}

fun getColorInString(context: Context, @ColorRes colorId: Int): String {
    val intColor = ContextCompat.getColor(context, colorId)
    // ORing in 0xFF000000 applies only when the value shifted right by 6 is 0, which means ints 0
    // through 63. For example, 0x20 becomes 0xFF000020 and then "#ff000020". An opaque 0xFFCCCCCC
    // stays as is and gives "#ffcccccc", which parseColor reads as #AARRGGBB.
    return "#" + Integer.toHexString(if (intColor shr 6 == 0) 0xFF000000.toInt() or intColor else intColor)
}

private const val TAG = "Utils"
/**
 * The palette strings are compared literally in mapTeamColorToAvatarToken, so their case and
 * format must match the incoming team colors exactly.
 */
private const val AVATAR_COLOR_GRAY = "#CCCCCC"
private const val AVATAR_COLOR_LIGHT_RED = "#F294F1"
private const val AVATAR_COLOR_PINK = "#FFC7D2"
private const val AVATAR_COLOR_ORANGE = "#FFCA99"
private const val AVATAR_COLOR_PURPLE = "#FAC3F8"
private const val AVATAR_COLOR_LIGHT_BOUQUET = "#FC97AA"
private const val AVATAR_COLOR_LIGHT_ORANGE = "#FF9D52"
private const val AVATAR_COLOR_LIGHT_PLUM = "#C7A5FA"
private const val AVATAR_COLOR_LIGHT_CYAN = "#22C7D6"
private const val AVATAR_COLOR_LIGHT_MINT = "#30C9B0"
private const val AVATAR_COLOR_CYAN = "#67E6F0"
private const val AVATAR_COLOR_LIGHT_DUCKEGG = "#B0B4D9"
private const val AVATAR_COLOR_LIGHT_BLUE = "#5EBFF7"
private const val AVATAR_COLOR_SLATE = "#CED2ED"
private const val AVATAR_COLOR_VIOLET = "#E2CAFC"
private const val AVATAR_COLOR_GOLD = "#E8D460"
private const val AVATAR_COLOR_COBALT = "#99DDFF"
private const val AVATAR_COLOR_MINT = "#74E8D1"
private const val AVATAR_COLOR_LIME = "#BCE36F"
private const val AVATAR_COLOR_LIGHT_YELLOW = "#D6B220"
private const val AVATAR_COLOR_LIGHT_GREEN = "#93C437"
