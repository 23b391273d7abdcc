/*
 * Holds a composable lambda that stacks OtpView samples in a top-aligned Column.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal object OtpViewLambdas {
  internal val otpViewSamples: @Composable() () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // One OtpView per default pin, one six-digit and one empty, each with a no-op completion
      // handler and no digit descriptions.
      arrayOf("123456", "").forEach { pin ->
      OtpView(
          onCompleted = {}, enterPinContentDescription = emptyList(),
          defaultPinValue = pin
      ) }
    }
  }
}
