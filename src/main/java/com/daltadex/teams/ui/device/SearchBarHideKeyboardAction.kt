/*
 * Hides the software keyboard when called, and does nothing if no controller exists.
 */
package com.daltadex.teams.ui.device

import androidx.compose.ui.platform.SoftwareKeyboardController

private class SearchBarHideKeyboardAction(private val keyboardController: SoftwareKeyboardController?) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
    }
}
