/*
 * Click handler for an item in the header's more-options popup. It hides the popup by clearing its
 * shared flag, then passes the item's action type to the non-null callback.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem

class AssignedHeaderMenuItemClickAction(
    private val onMoreMenuItemClick: (BreakoutAssignmentActionType) -> Unit,
    private val menu: BreakoutAssignmentMoreOptionItem,
    private val isMorePopupMenuShowState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isMorePopupMenuShowState.value = false
        onMoreMenuItemClick.invoke(menu.type)
    }

}
