/*
 * Click handler for an edit-reminder popup entry. It closes the popup and then passes the chosen
 * reminder menu item and its message to the fragment's handler.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

private class EditReminderMenuClick(
    private val editReminderPopupMenu: WebexPopupMenu,
    private val messageFragment: MessageFragment,
    private val item: ReminderMenuItem,
    private val messageItem: MessageItem
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        // The popup is closed before the fragment acts on the choice.
        editReminderPopupMenu.close()
        messageFragment.handleEditReminderMenuClickAction(item, messageItem)
    }
}
