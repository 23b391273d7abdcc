/*
 * An open Activity base that reads the user's theme preference once and turns it into a Custom
 * Tabs color scheme that subclasses can pass when they build a tab.
 */
package com.daltadex.teams.browser

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import org.koin.android.ext.android.inject

open class BaseCustomTabsManager : AppCompatActivity() {

    private val perUserSettings: PerUserSettings by inject()
    /**
     * This is computed while the instance is being constructed, which resolves the injected
     * settings at that point. A theme change made later is not seen until a new instance exists.
     */
    private val themeOptions = perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME)
            .let { ThemeOptions.getThemeByName(it) }

    protected fun getThemeScheme(): Int {
        // The five tinted light themes and LIGHT_MODE give a light scheme, and their _DARK
        // variants and DARK_MODE give a dark one. SYSTEM_DEFAULT leaves the choice to the device
        // setting.
        return when (themeOptions) {
            ThemeOptions.LIGHT_MODE,
            ThemeOptions.JADE,
            ThemeOptions.LAVENDER,
            ThemeOptions.BRONZE,
            ThemeOptions.INDIGO,
            ThemeOptions.ROSE -> {
                CustomTabsIntent.COLOR_SCHEME_LIGHT
            }
            ThemeOptions.DARK_MODE,
            ThemeOptions.JADE_DARK,
            ThemeOptions.LAVENDER_DARK,
            ThemeOptions.BRONZE_DARK,
            ThemeOptions.INDIGO_DARK,
            ThemeOptions.ROSE_DARK -> {
                CustomTabsIntent.COLOR_SCHEME_DARK
            }
            ThemeOptions.SYSTEM_DEFAULT,
            -> {
                CustomTabsIntent.COLOR_SCHEME_SYSTEM
            }
        }
    }
}
