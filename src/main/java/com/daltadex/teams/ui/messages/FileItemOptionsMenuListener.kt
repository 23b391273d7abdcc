/*
 * Routes a file item's options menu to its holder: the share item opens the file's bottom sheet
 * menu, and the show-in-messages item goes to the file's message. Both are anchored on the given
 * view, and other ids do nothing.
 */
package com.daltadex.teams.ui.messages

import android.view.MenuItem
import android.view.View
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BottomSheetMenuDialog

internal class FileItemOptionsMenuListener(
    private val holder: ConversationFilesFragment.ConversationFilesAdapter.BaseFileItemHolder<*>,
    private val view: View,
    private val file: ConversationFile
) : BottomSheetMenuDialog.BottomSheetMenuListener {

    override fun onItemClick(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.file_share -> holder.showFileBottomSheetMenuDialog(view, file)
            R.id.file_show_in_messages -> holder.navigateToMessage(view, file)
        }
    }
}
