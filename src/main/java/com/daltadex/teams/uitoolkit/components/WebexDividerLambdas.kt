package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable

// Holds the divider showcase content as a reusable composable lambda.
internal object WebexDividerLambdas {
  /**
   * Stored once, so every use shares this single lambda instance.
   */
  internal var dividerSamples: @Composable () -> Unit = @Composable {
    WebexDividerSamples.invoke()
  }
}
