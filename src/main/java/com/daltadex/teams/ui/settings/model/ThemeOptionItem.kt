/*
 * Pairs a ThemeOption with a Context to supply the theme picker's accessibility label and
 * thumbnail. Both values are recomputed on every call.
 */
package com.daltadex.teams.ui.settings.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.scf.commonhead.models.ThemeOption
import com.daltadex.teams.R
import com.daltadex.teams.util.ImageUtils

class ThemeOptionItem(private val context: Context, val themeOption: ThemeOption) {

    fun contentDescription(): String {
        // For an option named "Dark", this gives "Dark " followed by the button_word string.
        return "${themeOption.name} ${context.getString(R.string.button_word)}"
    }

    fun thumbnailImage(): Drawable {
        // Listed theme types map to their own drawables, and any other type falls back to
        // ic_system_default_theme; the !! turns a null drawable into a NullPointerException.
        return ImageUtils.getDrawable(
                context,
                when(themeOption.themeType) {
                    MobileThemeTypes.Light -> R.drawable.ic_light_theme
                    MobileThemeTypes.Dark -> R.drawable.ic_dark_theme
                    MobileThemeTypes.JadeLight -> R.drawable.ic_jade_light_theme
                    MobileThemeTypes.JadeDark -> R.drawable.ic_jade_dark_theme
                    MobileThemeTypes.LavenderLight -> R.drawable.ic_lavendar_light_theme
                    MobileThemeTypes.LavenderDark -> R.drawable.ic_lavendar_dark_theme
                    MobileThemeTypes.BronzeLight -> R.drawable.ic_bronze_light_theme
                    MobileThemeTypes.BronzeDark -> R.drawable.ic_bronze_dark_theme
                    MobileThemeTypes.IndigoLight -> R.drawable.ic_indigo_light_theme
                    MobileThemeTypes.IndigoDark -> R.drawable.ic_indigo_dark_theme
                    MobileThemeTypes.RoseLight -> R.drawable.ic_rose_light_theme
                    MobileThemeTypes.RoseDark -> R.drawable.ic_rose_dark_theme

                    else -> R.drawable.ic_system_default_theme
                }
        )!!
    }

}
