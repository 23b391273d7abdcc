package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable

/**
 * Singleton composable lambdas with sample data for the meeting delete dialog views.
 */
object MeetingDeleteDialogViewSamples {
  @JvmField
  val deleteSeriesDialog: @Composable (() -> Unit) = @Composable {
    // Arguments are positional, so their order must match the parameter list; all five callbacks
    // are no-ops.
    MeetingDeleteSeriesDialogView(
      false, "This is a test dialog", "Do you want to delete this recurring meeting?",
      listOf("This meeting only", "This series"),
      "OK", "Cancel", false, {}, {}, {}, {}, {}
    )
  }
}
