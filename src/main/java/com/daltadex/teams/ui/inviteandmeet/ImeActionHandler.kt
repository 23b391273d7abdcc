/*
 * Responds to the IME action by logging it and hiding the keyboard.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.daltadex.teams.logging.TeamsLogger

internal class ImeActionHandler(
    private val keyboardController: SoftwareKeyboardController?
) :
    () -> Unit {
    override fun invoke() {
        TeamsLogger.debug("InviteGuest", "ime action")
        // With no controller, only the log line is written.
        keyboardController?.hide()
    }
}
