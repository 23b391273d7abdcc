/*
 * Popup click handler for a more-meetings action. It closes the menu and then lets the fragment
 * handle the chosen meeting button. The view argument is ignored.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingButton
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

private class MoreMeetingsActionClick(
    private val menu: WebexPopupMenu,
    private val messageFragment: MessageFragment,
    private val subAction: SpaceHeaderMeetingButton
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        menu.close()
        messageFragment.handleClickActionForButtonType(subAction)
    }
}
