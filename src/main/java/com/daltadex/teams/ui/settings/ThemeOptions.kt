/*
 * Maps stored theme-name strings to four theme forms: the enum itself, an Android style resource,
 * a MobileThemeTypes value and a toolkit ThemeType. Each lookup compares the raw string with
 * themeName. A null or unmatched name falls back to the dark-mode choice of that mapping.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.UIUtils

/**
 * themeName is the string compared with the stored preference. Each colour has a light entry and a
 * dark entry.
 */
enum class ThemeOptions(val themeName: String) {
    SYSTEM_DEFAULT("apply_device_default_theme"),
    LIGHT_MODE("apply_light_mode_theme"),
    DARK_MODE("apply_dark_mode_theme"),
    JADE("apply_jade_theme"),
    JADE_DARK("apply_jade_dark_theme"),
    LAVENDER("apply_lavender_theme"),
    LAVENDER_DARK("apply_lavender_dark_theme"),
    BRONZE("apply_bronze_theme"),
    BRONZE_DARK("apply_bronze_dark_theme"),
    INDIGO("apply_indigo_theme"),
    INDIGO_DARK("apply_indigo_dark_theme"),
    ROSE("apply_rose_theme"),
    ROSE_DARK("apply_rose_dark_theme");

    companion object {
        /**
         * DARK_MODE has no branch of its own, so "apply_dark_mode_theme", null and any unknown
         * string all reach else and return DARK_MODE.
         */
        fun getThemeByName(themeName: String?) = when (themeName) {
            SYSTEM_DEFAULT.themeName -> SYSTEM_DEFAULT
            LIGHT_MODE.themeName -> LIGHT_MODE
            JADE.themeName -> JADE
            JADE_DARK.themeName -> JADE_DARK
            LAVENDER.themeName -> LAVENDER
            LAVENDER_DARK.themeName -> LAVENDER_DARK
            BRONZE.themeName -> BRONZE
            BRONZE_DARK.themeName -> BRONZE_DARK
            INDIGO.themeName -> INDIGO
            INDIGO_DARK.themeName -> INDIGO_DARK
            ROSE.themeName -> ROSE
            ROSE_DARK.themeName -> ROSE_DARK
            else -> DARK_MODE
        }

        /**
         * Light and dark variants share one style, so "apply_rose_dark_theme" gives ROSE_DARK and
         * then R.style.Rose, while null gives DARK_MODE and then R.style.AppTheme. The when covers
         * every enum entry, so a new entry needs a branch here.
         */
        fun getThemeId(themeName: String?): Int {
            return when (getThemeByName(themeName)) {
                SYSTEM_DEFAULT, DARK_MODE, LIGHT_MODE -> R.style.AppTheme
                JADE, JADE_DARK -> R.style.Jade
                LAVENDER, LAVENDER_DARK -> R.style.Lavender
                BRONZE, BRONZE_DARK -> R.style.Bronze
                INDIGO, INDIGO_DARK -> R.style.Indigo
                ROSE, ROSE_DARK -> R.style.Rose
            }
        }

        fun getMobileThemeType(themeName: String?) = when (themeName) {
            // Only this mapping resolves the device setting, reading dark mode from the
            // application context at call time. The result can therefore change without the
            // preference changing.
            SYSTEM_DEFAULT.themeName -> if (UIUtils.isInDarkMode(TeamsApplication.get())) MobileThemeTypes.Dark else MobileThemeTypes.Light
            LIGHT_MODE.themeName -> MobileThemeTypes.Light
            JADE.themeName -> MobileThemeTypes.JadeLight
            JADE_DARK.themeName -> MobileThemeTypes.JadeDark
            LAVENDER.themeName -> MobileThemeTypes.LavenderLight
            LAVENDER_DARK.themeName -> MobileThemeTypes.LavenderDark
            BRONZE.themeName -> MobileThemeTypes.BronzeLight
            BRONZE_DARK.themeName -> MobileThemeTypes.BronzeDark
            INDIGO.themeName -> MobileThemeTypes.IndigoLight
            INDIGO_DARK.themeName -> MobileThemeTypes.IndigoDark
            ROSE.themeName -> MobileThemeTypes.RoseLight
            ROSE_DARK.themeName -> MobileThemeTypes.RoseDark
            else -> MobileThemeTypes.Dark
        }

        /**
         * Unlike getMobileThemeType, this mapping leaves SYSTEM_DEFAULT unresolved as
         * ThemeType.SYSTEM_DEFAULT.
         */
        fun getToolkitThemeType(themeName: String?) = when (themeName) {
            SYSTEM_DEFAULT.themeName -> ThemeType.SYSTEM_DEFAULT
            LIGHT_MODE.themeName -> ThemeType.LIGHT
            JADE.themeName -> ThemeType.JADE
            JADE_DARK.themeName -> ThemeType.JADE_DARK
            LAVENDER.themeName -> ThemeType.LAVENDER
            LAVENDER_DARK.themeName -> ThemeType.LAVENDER_DARK
            BRONZE.themeName -> ThemeType.BRONZE
            BRONZE_DARK.themeName -> ThemeType.BRONZE_DARK
            INDIGO.themeName -> ThemeType.INDIGO
            INDIGO_DARK.themeName -> ThemeType.INDIGO_DARK
            ROSE.themeName -> ThemeType.ROSE
            ROSE_DARK.themeName -> ThemeType.ROSE_DARK
            else -> ThemeType.DARK
        }
    }
}
