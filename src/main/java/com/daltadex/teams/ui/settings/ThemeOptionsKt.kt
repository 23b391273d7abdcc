@file:JvmName("ThemeOptionsKt")

package com.daltadex.teams.ui.settings

import com.daltadex.teams.uitoolkit.theme.ThemeType
import org.koin.core.context.GlobalContext

/**
 * Requires Koin to be started, since GlobalContext.get() throws otherwise. A missing preference
 * gives ThemeType.DARK.
 */
fun getToolkitThemeType(): ThemeType {
    val perUserSettings = GlobalContext.get().scopeRegistry.rootScope.get<PerUserSettings>()
    return ThemeOptions.getToolkitThemeType(perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME))
}
