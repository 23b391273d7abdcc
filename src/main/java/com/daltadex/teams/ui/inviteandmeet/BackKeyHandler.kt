/*
 * Turns a Back key press into an up-navigation call, reporting whether the event was consumed.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal class BackKeyHandler(
    private val onNavigationUp: () -> Unit
) :
    (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Only KeyDown is matched, so a press and its release trigger navigation once.
        return if (keyEvent.type == KeyEventType.KeyDown &&
            keyEvent.key == Key.Back
        ) {
            onNavigationUp()
            true
        } else {
            false
        }
    }
}
