/*
 * Builds the app's text styling: a Roboto font family, a Material 3 Typography, and functions that
 * turn a WebexColors palette plus size enums into Compose TextStyles. Most palette-based builders
 * start from getDefaultTextStyle or getWebexInputTextStyle and override color, size or alignment
 * with copy, so a change to those base functions reaches the styles built on them. getFontSize and
 * getLineHeight map the FontSize and LineHeight enums to fixed sp values. The enabled flag picks
 * between normal and disabled palette colors.
 */
package com.daltadex.teams.uitoolkit.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight

/**
 * Each weight and italic pair points at its own resource, so Compose picks the face that matches a
 * TextStyle's fontWeight and fontStyle; for example, Bold with Italic resolves to
 * roboto_bold_italic.
 */
val robotoFontFamily = FontFamily(
    Font(R.font.roboto_thin, FontWeight.Thin),
    Font(R.font.roboto_thin_italic, FontWeight.Thin, FontStyle.Italic),
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto_light_italic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_regular_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_medium_italic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.roboto_bold, FontWeight.Bold),
    Font(R.font.roboto_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.roboto_black, FontWeight.Black),
    Font(R.font.roboto_black_italic, FontWeight.Black, FontStyle.Italic)
)

/**
 * Only seven slots are set here; the others keep the Typography constructor defaults. Only
 * titleLarge uses the full robotoFontFamily, while the rest build a single-face family.
 */
val webexTeamsTypography = Typography(
    titleLarge = TextStyle(
        fontFamily = robotoFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
    ),
    titleMedium = TextStyle(
        color = Color.Gray,
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    ),
    titleSmall = TextStyle(
        color = Color.Gray,
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    ),
    bodyMedium = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
    ),
    bodySmall = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
    ),

    labelLarge = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_medium, FontWeight.Normal)),
        fontWeight = FontWeight.W500,
        fontSize = 14.sp,
    ),
)

/**
 * This calls the base style with enabled fixed to true, so the disabled label color never applies
 * here before the hyperlink color replaces it.
 */
fun getHyperLinkTextStyle(webexColors: WebexColors, fontSize: FontSize): TextStyle {
    return getDefaultTextStyle(webexColors, fontSize, true).copy(
        color = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
    )
}

/**
 * Keeps the primary label color and the size from getFontSize, and only raises the weight to Bold.
 */
fun getBoldTextStyle(webexColors: WebexColors, fontSize: FontSize): TextStyle {
    return getDefaultTextStyle(webexColors, fontSize, true).copy(
        fontWeight = FontWeight.Bold,
    )
}

fun getDefaultTextStyle(
    webexColors: WebexColors,
    fontSize: FontSize,
    enabled: Boolean = true,
    fontWeight: FontWeight = FontWeight.Normal
): TextStyle {
    // This local shadows the enum parameter with its sp value; for example, FontSize.MEDIUM
    // becomes 14.sp.
    val fontSize = getFontSize(fontSize)
    return TextStyle(
        color = if (enabled) {
            webexColors.labelColors.labelPrimaryText
        } else {
            webexColors.labelColors.labelPrimaryTextDisabled
        },
        fontFamily = robotoFontFamily,
        fontWeight = fontWeight,
        fontSize = fontSize,
    )
}

/**
 * The default text style read from a palette, for callers holding WebexColors.
 */
@JvmName("getDefaultTextStyleOfColors")
fun WebexColors.getDefaultTextStyle(
    fontSize: FontSize,
    enabled: Boolean = true,
    fontWeight: FontWeight = FontWeight.Normal
): TextStyle = getDefaultTextStyle(this, fontSize, enabled, fontWeight)

/**
 * Font, weight and size come from the default style, and the color is then replaced with the
 * secondary label color, chosen by the same enabled flag.
 */
fun getSecondaryTextStyle(
    webexColors: WebexColors,
    fontSize: FontSize,
    enabled: Boolean = true,
): TextStyle {
    return getDefaultTextStyle(
        webexColors, fontSize, enabled
    ).copy(
        color = if (enabled) {
            webexColors.labelColors.labelSecondaryText
        } else {
            webexColors.labelColors.labelSecondaryTextDisabled
        }
    )
}

/**
 * The size is a fixed 16 sp rather than a FontSize, so input text does not follow the size enum.
 */
fun getWebexInputTextStyle(webexColors: WebexColors, enabled: Boolean = true): TextStyle {
    return TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        color = if (enabled) {
            webexColors.textInputColors.textInputText
        } else {
            webexColors.textInputColors.textInputTextDisabled
        },
    )
}

/**
 * Family and weight come from the input style, but the color is the theme error color whatever
 * enabled is, and the size drops to 12 sp.
 */
fun getWebexInputErrorTextStyle(webexColors: WebexColors, enabled: Boolean = true): TextStyle {
    return getWebexInputTextStyle(webexColors, enabled).copy(
        color = webexColors.themeTextColors.themeTextErrorNormal,
        fontSize = 12.sp
    )
}


/**
 * This takes the input style's font, then sets 12 sp centered text, using the primary theme text
 * color when enabled and the secondary one otherwise.
 */
fun getWebexTabTextStyle(webexColors: WebexColors, enabled: Boolean = true): TextStyle {
    val primaryTextStyle = getWebexInputTextStyle(webexColors, enabled)
    return primaryTextStyle.copy(
        color = if (enabled) {
            webexColors.themeTextColors.themeTextPrimaryNormal
        } else {
            webexColors.themeTextColors.themeTextSecondaryNormal
        },
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * No color is set, so the style leaves color unspecified; the 18 sp line height gives 12 sp text 6
 * sp of extra leading.
 */
fun getWebexBannerTextStyle(): TextStyle {
    return TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 18.sp,
    )
}

/**
 * The 10 sp size is the smallest here, and the color always comes from the palette's badge colors.
 */
fun getWebexBadgeTextStyle(webexColors: WebexColors): TextStyle {
    return TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        color = webexColors.badgeColors.badgeText
    )
}

/**
 * The when is exhaustive over the enum, so adding a FontSize value fails to compile until it is
 * mapped here.
 */
fun getFontSize(fontSize: FontSize): TextUnit {
    return when (fontSize) {
        FontSize.SMALL -> 12.sp
        FontSize.MEDIUM -> 14.sp
        FontSize.LARGE -> 16.sp
        FontSize.XLARGE -> 20.sp
        FontSize.XXLARGE -> 24.sp
        FontSize.XXXLARGE -> 34.sp
    }
}

/**
 * Like getFontSize, any new LineHeight value must be added to this when for the code to compile.
 */
fun getLineHeight(lineHeight: LineHeight): TextUnit {
    return when (lineHeight) {
        LineHeight.SMALL -> 18.sp
        LineHeight.MEDIUM -> 22.sp
        LineHeight.LARGE -> 24.sp
        LineHeight.XLARGE -> 30.sp
    }
}
