/*
 * Handles a tap on one entry of a session's more-options menu. A RenameSession entry only changes
 * shared local state: it loads the current name, records the session id and sets the edit-name
 * dialog flag. Every other type goes to the optional callback with the id parsed as a UUID. The
 * expanded state is then set to false.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import java.util.UUID

private class BreakoutSessionMenuClick(
    private val menu: BreakoutAssignmentMoreOptionItem,
    private val sessionName: MutableState<TextFieldValue>,
    private val name: String,
    private val editSessionUUID: MutableState<String?>,
    private val sessionId: String,
    private val editSessionNameDialogStatus: MutableState<Boolean>,
    private val onAssignmentMoreMenuItemClick: ((moreOptionType: BreakoutAssignmentActionType, breakoutSessionId: UUID) -> Unit)?,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (menu.type == BreakoutAssignmentActionType.RenameSession) {
            // The name is preloaded before the dialog flag is set to true, so the dialog opens
            // already showing it.
            sessionName.value = TextFieldValue(name)
            editSessionUUID.value = sessionId
            editSessionNameDialogStatus.value = true
        } else {
            // Because of the safe call, UUID.fromString runs only when the callback is non-null.
            // If sessionId is not a valid UUID string it throws, and expandedState is then left
            // unchanged.
            onAssignmentMoreMenuItemClick?.invoke(menu.type, UUID.fromString(sessionId))
        }
        // Close the more-options menu.
        expandedState.value = false
    }
}
