package com.daltadex.teams

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

// Utility function to update widget preferences
fun updateWidgetPreferences(
    activity: TeamsActivity,
    prefs: Preferences
): MutablePreferences {
    // Returns a mutable copy with the keys added; prefs itself is left unchanged.
    return prefs.toMutablePreferences().apply {
        // A null widget portal is stored as an empty string, and authenticated is always written
        // as true.
        putAll(
            PreferencesKeys.booleanKey("authenticated") to true,
            PreferencesKeys.booleanKey("queues") to activity.settings.widgetQueues,
            PreferencesKeys.booleanKey("forwarding") to activity.settings.widgetForward,
            PreferencesKeys.stringKey("portal") to activity.settings.widgetPortal.orEmpty(),
            PreferencesKeys.booleanKey("calling-license") to activity.settings.hasCallingLicense
        )
    }
}
