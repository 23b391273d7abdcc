/*
 * Handles the search field's IME action: it logs the action and then hides the soft keyboard if a
 * keyboard controller exists.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.daltadex.teams.logging.TeamsLogger

internal class SearchInputImeAction(
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {

    override fun invoke() {
        TeamsLogger.debug("DirectChat", "ime action")
        keyboardController?.hide()
    }
}
