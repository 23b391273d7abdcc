/*
 * Two sample composable lambdas for the join info views. The first renders label and value rows
 * for the meeting link, the meeting number and the password. The second stacks sub-headers around
 * a view header to show how the header styles look together.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetings.information.headers.SubHeaderText
import com.daltadex.teams.ui.meetings.information.headers.ViewHeaderText

/**
 * Singleton composable lambdas with sample data for the meeting join info views.
 */
object MeetingJoinInfoViewSamples {
  @JvmField
  val joinInfoItems: @Composable (() -> Unit) = @Composable {
    // The link value comes from a string resource, while the other two values are literals.
    JoinInfoItemView(stringResource(R.string.meeting_scheduler_meeting_link), stringResource(R.string.onboarding_get_help_url))
    JoinInfoItemView(stringResource(R.string.meeting_number), "123 456 7890")
    // A placeholder string is used, so no real password appears in the sample.
    JoinInfoItemView(stringResource(R.string.meeting_password), "MEETING_PASSWORD_PLACEHOLDER")
  }

  @JvmField
  val joinFromVideoHeaders: @Composable (() -> Unit) = @Composable {
    SubHeaderText(stringResource(R.string.meeting_join_from_video))
    ViewHeaderText(text = stringResource(R.string.pmr_info_dial))
    SubHeaderText(stringResource(R.string.onboarding_feedback_address))
    // Repeats the join-from-video sub-header, so the stack ends with the same text it starts with.
    SubHeaderText(stringResource(R.string.meeting_join_from_video))
  }
}
