package com.daltadex.teams.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

class ResourceUtils {
    companion object {

        enum class Mode(val blendMode: BlendModeCompat) {
            SRC_IN(BlendModeCompat.SRC_IN),
            SRC_ATOP(BlendModeCompat.SRC_ATOP),
            MULTIPLY(BlendModeCompat.MULTIPLY)
        }

        /** The colour a theme attribute resolves to in the context's theme. */
        fun getAttrColor(context: Context, @AttrRes attr: Int): Int = context.getColorFromAttr(attr)

        fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

        fun setColorFilter(drawable: Drawable?, color: Int, mode: Mode = Mode.SRC_IN) {
            drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode.blendMode)
        }

        /** A colour string Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB". */
        fun isValidColor(color: String?): Boolean = getColorFromString(color) != null

        fun getColorFromString(color: String?): Int? = try {
            if (color.isNullOrBlank()) null else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            null
        }

        /** The team's colour when it is valid, else the theme's accent colour, as "#RRGGBB". */
        fun getTeamColor(context: Context, teamColor: String?): String =
            if (isValidColor(teamColor)) teamColor!!
            else String.format("#%06X", 0xFFFFFF and getAttrColor(context, android.R.attr.colorAccent))
    }
}
