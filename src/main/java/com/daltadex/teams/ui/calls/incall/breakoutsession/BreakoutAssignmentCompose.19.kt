package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import java.util.UUID

// Controls of a breakout session row:
//  * a join button, drawn when `joinActionButtonTitle` is not empty or blank, followed by a
//    spacer when `moreActionButtonShow` is also true;
//  * a "more" button, drawn when `moreActionButtonShow` is true; tapping it asks `onMoreClick`
//    for the menu items of this session and opens the popup menu.
// The rename input dialog and the alert shown when a rename fails are also hosted here.
@Composable
private fun BreakoutSessionButtonControls(
    joinActionButtonTitle: String = "",
    joinActionButtonEnabled: Boolean = false,
    moreActionButtonShow: Boolean = false,
    sessionId: String,
    groupId: String,
    name: String,
    onClick: (groupId: String, sessionId: String, BreakoutSessionActionButtonType) -> Unit,
    onMoreClick: ((sessionId: UUID) -> List<BreakoutAssignmentMoreOptionItem>)? = null,
    onRenameClick: ((sessionId: UUID, sessionName: String) -> BreakoutAssignmentActionResult)? = null,
    onAssignmentMoreMenuItemClick: ((BreakoutAssignmentActionType, sessionId: UUID) -> Unit)? = null
) {
    var expanded by remember { mutableStateOf(false) }
    // Plain remember: the menu items are fetched again on every tap and are not kept across
    // recreation.
    var menus by remember { mutableStateOf(emptyList<BreakoutAssignmentMoreOptionItem>()) }
    // Saveable state lets the rename dialog, its open state and its typed text survive activity
    // recreation. The session id is kept as a String and parsed to a UUID only on confirm.
    val editSessionNameDialogStatus = rememberSaveable { mutableStateOf(false) }
    val editSessionNameAlertDialogStatus = rememberSaveable { mutableStateOf(false) }
    val editSessionUUID = rememberSaveable { mutableStateOf<String?>(null) }
    val sessionName = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    var actionResult by remember { mutableStateOf(BreakoutAssignmentActionResult()) }

    CommonBreakoutAssignActionAlertDialog(editSessionNameAlertDialogStatus, actionResult)

    val controlsEditSessionNameDialogTitle =
        stringResource(R.string.breakout_setting_edit_session_name_dialog_title)
    val controlsEditSessionNameInvalidText =
        stringResource(R.string.breakout_setting_edit_session_name_invalid_text)

    // Blank names are rejected, and input is capped at 64 characters.
    CommonInputDialog(
        editSessionNameDialogStatus,
        sessionName,
        title = controlsEditSessionNameDialogTitle,
        invalidText = controlsEditSessionNameInvalidText,
        keyboardType = KeyboardType.Ascii,
        isValid = { it.isNotBlank() },
        onConfirm = { text ->
            editSessionUUID.value?.let { uuid ->
                val result = onRenameClick?.invoke(UUID.fromString(uuid), text)
                // A failed rename shows its reason in the alert dialog
                if (result != null && !result.result) {
                    // The result is stored before the alert opens so that the alert shows this
                    // failure's reason.
                    actionResult = result
                    editSessionNameAlertDialogStatus.value = true
                }
            }
        },
        maxLength = 64
    )

    if (joinActionButtonTitle.isNotEmptyOrBlank()) {
        val joinActionButtonEnabledSemantics =
            stringResource(R.string.breakout_session_join_session_accessibility, name)

        NormalButtonControl(
            joinActionButtonTitle,
            joinActionButtonEnabled,
            joinActionButtonEnabledSemantics,
        ) {
            onClick(groupId, sessionId, BreakoutSessionActionButtonType.Join)
        }

        if (moreActionButtonShow) {
            // The spacer only separates the join and more buttons when both are drawn.
            Spacer(Modifier.width(20.dp))
        }
    }

    if (moreActionButtonShow) {
        Box {
            MoreImageButtonControl {
                // With no onMoreClick, tapping does nothing and the menu never opens.
                onMoreClick?.let {
                    // UUID.fromString throws IllegalArgumentException if sessionId is not in UUID
                    // form, so the menu would not open.
                    menus = it.invoke(UUID.fromString(sessionId))
                    expanded = true
                }
            }

            WebexPopupMenu.PrimaryPopupMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                }
            ) {
                for (item in menus) {
                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                        onClick = {
                            if (item.actionType == BreakoutAssignmentActionType.Rename) {
                                // The field is refilled with the current name each time Rename is
                                // picked, replacing any text left from an earlier edit.
                                sessionName.value = TextFieldValue(name)
                                // This records which session the dialog targets, since onConfirm
                                // runs outside this menu item.
                                editSessionUUID.value = sessionId
                                editSessionNameDialogStatus.value = true
                            } else {
                                onAssignmentMoreMenuItemClick?.invoke(
                                    item.actionType,
                                    UUID.fromString(sessionId)
                                )
                            }
                            expanded = false
                        }
                    ) {
                        Text(item.title)
                    }
                }
            }
        }
    }
}
