package com.daltadex.teams.uitoolkit.components.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.WebexDivider

object WebexTabRowLambdas {
    internal val emptyContent: @Composable() () -> Unit = { }

    // Two primary tab rows, separated by a divider
    internal val tabRowSamples: @Composable() () -> Unit = {
        Column() {
            // Remembered so the selected index survives recomposition; starting at 0 selects the
            // first tab.
            var state by remember { mutableStateOf(0) }
            val list = listOf("TAB 1", "TAB 2", "TAB 3", "TAB 4", "TAB 5")
            WebexTabRow.PrimaryTabRow(state, Modifier.height(56.dp)) {
                // A tab shows as selected when its index equals the state, and a click stores that
                // index, so the state stays within 0 to 4.
                list.forEachIndexed { index: Int, title: String ->
                    WebexTab.PrimaryTabWithText(state == index, onClick = { state = index }, text = title)
                }
            }
            WebexDivider.primaryDivider()
            val list1 = listOf("TAB 1", "TAB 2", "TAB 3")
            // Kept apart from the first row's state so each row selects on its own; 1 starts on
            // "TAB 2".
            var state1 by remember { mutableStateOf(1) }
            WebexTabRow.PrimaryTabRow(state1, Modifier.height(56.dp)) {
                list1.forEachIndexed { index: Int, title: String ->
                    WebexTab.PrimaryTabWithText(state1 == index, onClick = { state1 = index }, text = title)
                }
            }
        }
    }
}
