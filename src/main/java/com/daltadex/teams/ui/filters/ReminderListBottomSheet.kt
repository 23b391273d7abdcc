/*
 * Shows a reminder row's more-menu entries as bottom sheet options, passes the chosen entry and
 * its row to the callback, then closes.
 */
package com.daltadex.teams.ui.filters

import com.daltadex.scf.commonhead.models.ReminderActionType
import com.daltadex.scf.commonhead.models.ReminderContextMenuItem
import com.daltadex.scf.commonhead.models.ReminderRow
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList

class ReminderListBottomSheet(
    private val reminderRow: ReminderRow? = null,
    private val onItemSelectedCallback: ((reminderRow: ReminderRow, item: ReminderContextMenuItem) -> Unit)? = null,
) :
    TeamsBottomSheetWithList() {

    override fun initBottomSheetItems(): List<BottomSheetItem> {
        // A sheet the system recreates has neither row nor callback, so it lists nothing and closes.
        val reminderRow = reminderRow ?: return emptyList<BottomSheetItem>().also { dismiss() }
        return reminderRow.reminderMoreButton.moreMenuItems.map {
            // The option id is the action type's ordinal, which handleItemClick uses to find the
            // menu item again, and Delete is shown as critical.
            BottomSheetOption(
                id = it.reminderMenuActionType.ordinal,
                label = it.text,
                contentDescription = it.tooltip,
                isCritical = it.reminderMenuActionType == ReminderActionType.Delete
            )
        }
    }

    override fun handleItemClick(item: BottomSheetOption) {
        // With no row there is nothing to report, so the click is ignored and the sheet stays
        // open.
        val reminderRow = reminderRow ?: return
        // first picks the earliest menu item with that ordinal and throws NoSuchElementException
        // if none has it.
        onItemSelectedCallback?.invoke(
            reminderRow,
            reminderRow.reminderMoreButton.moreMenuItems.first { it.reminderMenuActionType.ordinal == item.id }
        )
        dismiss()
    }
}
