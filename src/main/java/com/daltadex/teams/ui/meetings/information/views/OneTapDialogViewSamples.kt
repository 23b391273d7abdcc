package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable

/**
 * Singleton composable lambdas with sample data for the one tap dialog views.
 */
object OneTapDialogViewSamples {
  /**
   * The displayed number and the dial pattern are separate arguments, so what is dialed can differ
   * from what is shown.
   */
  @JvmField
  val oneTapAudioCallDialog: @Composable (() -> Unit) = @Composable { OneTapJoinAudioCallDialog(phoneNumber = "+1-555-010-0000", oneTapPhoneNumber = "+1-555-010-0000,,*01*123456789##*01*",
    onCancelClick = {

    }
  )
  }
}
