/*
 * Key-event predicate: returning true marks the event handled, so only forward-delete key-downs
 * are swallowed.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// Consumes forward-delete key-down events.
internal object PrimaryEditTextForwardDeleteConsumer : (KeyEvent) -> Boolean {
    override fun invoke(it: KeyEvent): Boolean {
        // Key-ups with the same code return false.
        return it.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_FORWARD_DEL && it.type == KeyEventType.KeyDown
    }
}
