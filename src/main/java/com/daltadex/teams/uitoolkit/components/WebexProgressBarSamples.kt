/*
 * Previews both circular progress bars of WebexProgressBar, stacked in a column on a Pixel 4
 * layout. Each is drawn at 14 dp with a 1 dp stroke, so the two can be compared at the same small
 * size.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(device = Devices.PIXEL_4)
@Composable
private fun WebexProgressBarSamples() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        WebexProgressBar.WebexIndeterminateCircularProgressBar(modifier = Modifier.size(14.dp), strokeWidth = 1.dp)

        // Unlike the indeterminate bar above, this one is given a fixed progress value of 1f.
        WebexProgressBar.WebexDeterminateCircularProgressBar(modifier = Modifier.size(14.dp), progress = 1f, strokeWidth = 1.dp)
    }
}
