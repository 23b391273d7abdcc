/*
 * Passes a list dialog click to the group view holder along with the captured group.
 */
package com.daltadex.teams.ui.contacts

import com.daltadex.scf.commonhead.models.GroupContextMenuItem

private class GroupContextMenuItemClickHandler(
    private val holder: ContactListFragment.ContactGroupViewHolder,
    private val group: GroupData
) : Function2<Int, Any, Unit> {
    override fun invoke(listDialogId: Int, clickedItem: Any) {
        // A clicked item that is not a GroupContextMenuItem throws ClassCastException; the dialog
        // id is unused.
        holder.handleGroupContextMenuItemClick(group, clickedItem as GroupContextMenuItem)
    }
}
