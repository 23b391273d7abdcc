package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Column showing the primary switch variants, with and without label. */
internal val switchSamples: @Composable () -> Unit = {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    content = {
      WebexSwitch.PrimarySwitch(
        onCheckedChange = {}
      )
      WebexSwitch.PrimarySwitch(
        checked = true,
        onCheckedChange = {}
      )
      WebexSwitch.PrimarySwitch(
        checked = true,
        enabled = false,
        onCheckedChange = {}
      )
      WebexSwitch.PrimarySwitch(
        enabled = false,
        onCheckedChange = {}
      )
      WebexSwitch.PrimarySwitchWithLabel(
        label = "Switch Label",
        onCheckedChange = {}
      )
      WebexSwitch.PrimarySwitchWithLabel(
        checked = true,
        label = "Switch Label",
        onCheckedChange = {}
      )
      WebexSwitch.PrimarySwitchWithLabel(
        enabled = false,
        checked = true,
        label = "Switch Label",
        onCheckedChange = {}
      )
      WebexSwitch.PrimarySwitchWithLabel(
        enabled = false,
        label = "Switch Label",
        onCheckedChange = {}
      )
    }
  )
}
