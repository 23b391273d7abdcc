package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.R

/**
 * Singleton composable lambdas with sample data for the meeting description views.
 */
object MeetingDescriptionViewSamples {
  /**
   * Any rename or removal of these string or drawable resources breaks compilation here.
   */
  @JvmField
  val descriptionInfo: @Composable (() -> Unit) = @Composable { descriptionInfoView(R.string.meeting_scheduler_description, R.string.team_description, R.drawable.exo_ic_chevron_right) }
}
