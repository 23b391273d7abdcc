/*
 * Popup menu item that closes the popup first and then opens the header's linked ECM folder.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

internal class OpenLinkedFolderMenuAction(
    private val popupMenu: WebexPopupMenu,
    private val holder: ConversationFilesFragment.ConversationFilesAdapter.LinkedFolderHeaderHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        popupMenu.close()
        holder.openLinkedEcmFolder()
    }
}
