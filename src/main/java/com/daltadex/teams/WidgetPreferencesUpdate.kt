/*
 * Builds an updated copy of a DataStore preferences snapshot with the widget's state, taken from
 * the activity's settings.
 */
package com.daltadex.teams

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// Utility function to update widget preferences
fun updateWidgetPreferences(
    activity: TeamsActivity,
    prefs: Preferences
): MutablePreferences {
    // toMutablePreferences returns a mutable copy, so the passed prefs stay unchanged and only the
    // returned value holds the updates.
    return prefs.toMutablePreferences().apply {
        // Existing keys are overwritten. authenticated is always set to true, and a null
        // widgetPortal is stored as an empty string.
        putAll(
            booleanPreferencesKey("authenticated") to true,
            booleanPreferencesKey("queues") to activity.settings.widgetQueues,
            booleanPreferencesKey("forwarding") to activity.settings.widgetForward,
            stringPreferencesKey("portal") to activity.settings.widgetPortal.orEmpty(),
            booleanPreferencesKey("calling-license") to activity.settings.hasCallingLicense
        )
    }
}
