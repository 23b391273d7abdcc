/*
 * Handles the linked folder header's settings menu, either opening the linked ECM folder or
 * showing the unlink alert dialog; other ids are ignored.
 */
package com.daltadex.teams.ui.messages

import android.view.MenuItem
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BottomSheetMenuDialog

internal class LinkedFolderSettingListener(
    private val holder: ConversationFilesFragment.ConversationFilesAdapter.LinkedFolderHeaderHolder
) : BottomSheetMenuDialog.BottomSheetMenuListener {

    override fun onItemClick(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.open_linked_folder -> holder.openLinkedEcmFolder()
            R.id.unlink_folder_from_space -> holder.showFolderUnlinkAlertDialog()
        }
    }

    /**
     * Dismissing this menu needs no cleanup.
     */
    override fun onDismiss() = Unit
}
