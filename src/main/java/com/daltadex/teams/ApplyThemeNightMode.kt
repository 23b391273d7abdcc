package com.daltadex.teams

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings

internal suspend fun TeamsApplication.applyThemeNightMode() {
    // When the app first starts check if we have a user theme setting saved & set correct night mode accordingly.
    perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME)?.let {
        TeamsLogger.info("PerUserSettings", "Teams Application - onCreate - $it")
        // Only the presence of a saved theme name matters here. Its value is just logged.
        setDefaultNightMode()
    }
}
