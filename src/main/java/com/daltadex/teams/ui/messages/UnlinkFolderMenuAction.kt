/*
 * Popup menu item that closes the popup and then shows the header's folder unlink alert dialog.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

internal class UnlinkFolderMenuAction(
    private val popupMenu: WebexPopupMenu,
    private val holder: ConversationFilesFragment.ConversationFilesAdapter.LinkedFolderHeaderHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        popupMenu.close()
        holder.showFolderUnlinkAlertDialog()
    }
}
