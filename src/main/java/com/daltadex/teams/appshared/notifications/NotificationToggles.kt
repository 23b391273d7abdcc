/*
 * Keeps boolean notification toggles in a private SharedPreferences file, stored as the strings
 * "true" or "false". setToggleValue writes with apply, and getToggleValue parses the stored string
 * back. A missing key reads as "", and any text other than "true" (case ignored) reads as false.
 * clearAll removes every toggle synchronously with commit and returns whether that write
 * succeeded.
 */
package com.daltadex.teams.appshared.notifications

import android.content.Context
import android.content.SharedPreferences
import com.daltadex.teams.logging.TeamsLogger

object NotificationToggles {
    const val TOGGLE_FILE_SHARED_PREFS = "com.daltadex.teams.notificationToggles"
    const val TOGGLE_CONSOLIDATE_MISSED_CALLS = "consolidateMissedCalls"
    const val TOGGLE_QUICK_CALL_NOTIFICATION = "quickCallNotif"
    const val TOGGLE_NOTIFICATION_LIMITING = "notificationLimiting"

    fun setToggleValue(context: Context, toggleName: String, value: Boolean) {
        TeamsLogger.debug(tag = "Notifications", message = "Setting toggle value:'${toggleName}':'${value}'")
        val sharedPrefs: SharedPreferences =
            context.getSharedPreferences(TOGGLE_FILE_SHARED_PREFS, Context.MODE_PRIVATE)
        // apply finishes writing to disk later, but the in-memory preferences change at once, so
        // an immediate getToggleValue already sees the new value.
        sharedPrefs.edit().putString(toggleName, value.toString())
            .apply()
    }

    fun getToggleValue(context: Context, toggleName: String): Boolean {
        val toggleBool =
            context.getSharedPreferences(TOGGLE_FILE_SHARED_PREFS, Context.MODE_PRIVATE)
                .getString(toggleName, "").toBoolean()
        TeamsLogger.debug(tag = "Notifications", message = "Getting toggle value:'${toggleName}':'$toggleBool'")
        return toggleBool
    }

    fun clearAll(context: Context): Boolean {
        val result = context.getSharedPreferences(TOGGLE_FILE_SHARED_PREFS, Context.MODE_PRIVATE)
            .edit().clear().commit()
        TeamsLogger.debug("Notifications", "Clear attempt result:${result}")
        return result
    }
}
