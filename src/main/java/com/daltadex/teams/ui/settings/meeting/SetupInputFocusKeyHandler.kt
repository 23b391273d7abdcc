/*
 * Key handler that clears focus when Enter is released and reports that event as consumed. The
 * Enter key-down and every other key return false and pass on, unlike the fragment's inline
 * handler, which consumes both Enter events.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal class SetupInputFocusKeyHandler(private val focusManager: FocusManager) :
    Function1<KeyEvent, Boolean> {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        var handled = false
        if (keyEvent.type == KeyEventType.KeyUp) {
            if (keyEvent.key == Key.Enter) {
                focusManager.clearFocus()
                handled = true
            }
        }
        return handled
    }
}
