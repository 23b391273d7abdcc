/*
 * Draws four dividers stacked top to bottom in a start-aligned column: primary, then secondary,
 * each first with its default thickness and then offset by 8 dp and drawn 2 dp thick.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object WebexDividerSamples {
  @Composable
  fun invoke() {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      WebexDivider.primaryDivider()
      WebexDivider.primaryDivider(modifier = Modifier.padding(start = 8.dp, top = 8.dp), thickness = 2.dp)
      // Top padding only, so this divider starts flush left and is spaced 8 dp below the one
      // above.
      WebexDivider.secondaryDivider(modifier = Modifier.padding(top = 8.dp))
      WebexDivider.secondaryDivider(modifier = Modifier.padding(start = 8.dp, top = 8.dp), thickness = 2.dp)
    }
  }
}
