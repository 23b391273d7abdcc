/*
 * Popup menu item that closes the popup and then navigates to the message holding the file, using
 * the stored anchor view rather than the clicked one.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

internal class ShowFileMessageMenuAction(
    private val menu: WebexPopupMenu,
    private val holder: ConversationFilesFragment.ConversationFilesAdapter.BaseFileItemHolder<*>,
    private val anchor: View,
    private val file: ConversationFile
) : (View) -> Unit {

    override fun invoke(view: View) {
        menu.close()
        holder.navigateToMessage(anchor, file)
    }
}
