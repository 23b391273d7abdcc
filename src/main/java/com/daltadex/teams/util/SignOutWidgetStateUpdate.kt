package com.daltadex.teams.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import com.daltadex.teams.ui.appwidget.WebexTeamsGlanceWidget

/**
 * The widget state after sign-out: not authenticated, and none of the signed-in user's calling
 * license, queues, forwarding or portal kept.
 */
fun signOutWidgetStateUpdate(): Preferences =
    mutablePreferencesOf(booleanPreferencesKey(WebexTeamsGlanceWidget.AUTH) to false)
