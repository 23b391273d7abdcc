/*
 * Handles hardware Back presses for the search screen's Compose view. A Back key-down leaves
 * search by navigating the fragment up and ending the search telemetry session, but only when the
 * host activity reports its sliding pane closed.
 */
package com.daltadex.teams.ui.search

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.ComposeView

import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.SearchTelemetryUtils
import com.daltadex.teams.util.ViewUtils

internal class BackKeyHandler(
    private val view: ComposeView,
    private val fragment: SearchFragment
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean {
        return if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
            val activity = ViewUtils.getActivity(view) as? TeamsActivity
            // A null activity or one that is not a TeamsActivity gives null here, which is not
            // false, so the event is left unconsumed.
            if (activity?.slidingPaneOpen() == false) {
                fragment.handleNavigateUp()
                SearchTelemetryUtils.endSearchTelemetrySession()
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
