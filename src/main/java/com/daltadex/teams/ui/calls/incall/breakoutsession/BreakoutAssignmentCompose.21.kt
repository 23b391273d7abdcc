package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

// Header row with the session title, an add button and a more-options button
// that opens a popup menu of the items returned by getSessionMoreOptionItems.
@Composable
private fun AssignedHeader(
    headerTitle: String,
    itemSize: Int,
    isAddVisible: Boolean,
    addTitle: String,
    isAddEnabled: Boolean,
    isMoreVisible: Boolean,
    moreTitle: String,
    isMoreEnabled: Boolean,
    onAddSessionClick: () -> Unit,
    getSessionMoreOptionItems: () -> List<BreakoutAssignmentMoreOptionItem>,
    onMoreMenuItemClick: (BreakoutAssignmentActionType) -> Unit
) {
    // Read here because the semantics block below is not a composable scope and cannot read
    // LocalContext itself.
    val resources = LocalContext.current.resources
    Row(
        modifier = Modifier
            .height(48.dp)
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        WebexText.PrimaryText(
            headerTitle,
            modifier = Modifier
                .weight(1f)
                .semantics {
                    // The plural form is chosen by itemSize. The title and the count fill the
                    // format arguments.
                    contentDescription = pluralStringResource(
                        resources,
                        R.plurals.breakout_sessions_header_accessibility,
                        itemSize, headerTitle, itemSize
                    )
                }
        )
        val morePopupMenuShowState = remember { mutableStateOf(false) }
        // Starts empty and is only filled by a tap on the more button.
        val popupItemsState = remember { mutableStateOf(listOf<BreakoutAssignmentMoreOptionItem>()) }
        AssignedHeaderButton(
            isAddVisible,
            addTitle,
            isAddEnabled,
            stringResource(R.string.accessibility_breakout_add_button),
            onAddSessionClick
        )
        // The gap is only added when both buttons are shown, so a lone button has no stray space.
        if (isMoreVisible && isAddVisible) {
            Spacer(modifier = Modifier.width(20.dp))
        }
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Keyed on the remembered states and the provider so the same click lambda is reused
            // across recompositions. A new provider yields a new lambda.
            val onMoreClick = remember(popupItemsState, getSessionMoreOptionItems, morePopupMenuShowState) {
                {
                    // Items are fetched when the button is tapped, not on each recomposition, so
                    // the menu shows the list as it was at open time until it is opened again.
                    popupItemsState.value = getSessionMoreOptionItems()
                    morePopupMenuShowState.value = true
                }
            }
            AssignedHeaderButton(
                isMoreVisible,
                moreTitle,
                isMoreEnabled,
                stringResource(R.string.accessibility_breakout_more_button),
                onMoreClick
            )
            val onMorePopupMenuDismiss = remember(morePopupMenuShowState) {
                { morePopupMenuShowState.value = false }
            }
            WebexPopupMenu.PrimaryPopupMenu(
                morePopupMenuShowState.value,
                onDismiss = onMorePopupMenuDismiss
            ) {
                // Disabled items are still listed. Picking one sends its action type, then closes
                // the menu.
                popupItemsState.value.forEach { action ->
                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                        onClick = {
                            onMoreMenuItemClick(action.actionType)
                            morePopupMenuShowState.value = false
                        },
                        enabled = action.enable
                    ) {
                        WebexText.PrimaryText(action.title)
                    }
                }
            }
        }
    }
}
