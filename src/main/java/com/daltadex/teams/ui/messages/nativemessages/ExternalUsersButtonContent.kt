/*
 * Composable content for the external-participants button. It keeps a remembered dialog flag,
 * picks the in-meeting or pre-meeting title, and reads the tooltip from the message input view
 * model. Clicks on the icon set that flag through ShowExternalUsersDialogClick, and the fragment's
 * dialog call receives the same state object.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.daltadex.teams.R

private class ExternalUsersButtonContent(
    private val messageFragment: MessageFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val showDialog = remember { mutableStateOf(false) }
        val titleId = if (messageFragment.isOpenedFromInCall()) {
            R.string.imc_external_users_dialog_title_in_meeting
        } else {
            R.string.imc_external_users_dialog_title_pre_meeting
        }
        val tooltip = messageFragment
            .messageViewModel
            .messageInputVM
            .messageInput
            .externalParticipantsButton
            .tooltip

        // Keyed on showDialog, so the handler is rebuilt only when the state object itself
        // changes.
        val onClick = remember(showDialog) { ShowExternalUsersDialogClick(showDialog) }
        // The listener is reattached on each recomposition and only forwards to the remembered
        // handler.
        messageFragment.binding.sendMessageLayoutContainer.externalParticipantIcon.setOnClickListener {
            onClick(it)
        }
        messageFragment.showExternalParticipantsDialog(
            messageFragment.getString(titleId), tooltip, showDialog
        )
    }
}
