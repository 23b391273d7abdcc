package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable

// Holds the divider showcase content as a reusable composable lambda.
internal object ComposableSingletonsWebexDividerKt {
  /**
   * Stored once, so every use shares this single lambda instance.
   */
  internal var lambda1: @Composable () -> Unit = @Composable {
    ComposableSingletonsWebexDividerKt1.invoke()
  }
}
