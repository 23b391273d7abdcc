/*
 * Popup click handler for a child entry under a more-meetings action. It acts like the top-level
 * handler, closing the menu first and ignoring the view.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

private class MoreMeetingsChildClick(
    private val menu: WebexPopupMenu,
    private val messageFragment: MessageFragment,
    private val subActionChild: SpaceHeaderMeetingButton
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        menu.close()
        messageFragment.handleClickActionForButtonType(subActionChild)
    }
}
