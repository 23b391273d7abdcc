/*
 * Key handler for the search component that turns a Back key-down event into a back press on the
 * dispatcher.
 */
package com.daltadex.teams.ui.sharing

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal class SearchComponentBackKey(private val dispatcher: OnBackPressedDispatcher) : ((KeyEvent) -> Boolean) {
    // Consumes a back key press and forwards it to the back dispatcher.
    override fun invoke(p1: KeyEvent): Boolean {
        // Only key-down is matched, so the matching key-up returns false and causes no second back
        // press; apply hands back the Boolean unchanged.
        return (p1.type == KeyEventType.KeyDown && p1.key == Key.Back).apply {
            if(this) {
                dispatcher.onBackPressed()
            }
        }
    }
}
