package com.daltadex.teams.ui.personalroom

import androidx.compose.ui.platform.ComposeView
import com.daltadex.teams.util.OSUtils

/**
 * The click of the start button next to the meeting link: joins the user's own personal room. In
 * dual pane the dialog is dismissed first, and the join still runs afterwards.
 */
class MeetingLinkButtonAction(
    private val composeView: ComposeView,
    private val fragment: PersonalRoomInfoFragment
) : (() -> Unit) {

    override fun invoke() {
        if (OSUtils.isDualPane(composeView.context)) {
            fragment.dismiss()
        }
        fragment.joinSelfPMR()
    }
}
