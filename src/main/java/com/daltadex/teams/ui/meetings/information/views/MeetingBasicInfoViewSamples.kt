/*
 * A sample composable lambda that stacks the basic meeting info views with fixed content. It shows
 * a title with the today label, a time range, a collaboration space link, and a join button built
 * from an empty MeetingDetails().
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetings.information.headers.HyperLinkText
import com.daltadex.teams.ui.meetings.information.headers.SubHeaderText

/**
 * Singleton composable lambdas with sample data for the meeting basic info views.
 */
object MeetingBasicInfoViewSamples {
  @JvmField
  val basicInfo: @Composable (() -> Unit) = @Composable {
    BasicInfoView("Development Agenda for Webex Improvement", stringResource(R.string.meetinghub_nav_app_bar_today))
    SubHeaderText("10:20 am - 11:20 am")
    HyperLinkText(
      text = stringResource(R.string.meeting_collaboration_space)
    )
    // The join button's trailing lambda is its click action, and it is left empty.
    MeetingJoinBtn(meetingDetails = MeetingDetails(), stringResource(R.string.LS_Join), true) {}
  }
}
