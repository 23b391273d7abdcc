/*
 * Composable lambdas for tab row content: an empty placeholder and a demo. Each demo row keeps its
 * own selected index in remembered state. Tapping a tab writes that tab's index, which recomposes
 * the row so only the matching tab is shown as selected.
 */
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
            // Starts at 0, so the first tab is selected at first; remember keeps the value across
            // recompositions.
            var firstRowSelectedIndex by remember { mutableStateOf(0) }
            val firstRowTitles = listOf("TAB 1", "TAB 2", "TAB 3", "TAB 4", "TAB 5")
            WebexTabRow.PrimaryTabRow(firstRowSelectedIndex, Modifier.height(56.dp)) {
                // A tab is selected when its index equals the stored index, and its click lambda
                // captures that index.
                firstRowTitles.forEachIndexed { index: Int, title: String ->
                    WebexTab.PrimaryTabWithText(firstRowSelectedIndex == index, onClick = { firstRowSelectedIndex = index }, text = title)
                }
            }
            WebexDivider.primaryDivider()
            val secondRowTitles = listOf("TAB 1", "TAB 2", "TAB 3")
            // Starts at 1, so the second of the three tabs is selected at first.
            var secondRowSelectedIndex by remember { mutableStateOf(1) }
            WebexTabRow.PrimaryTabRow(secondRowSelectedIndex, Modifier.height(56.dp)) {
                secondRowTitles.forEachIndexed { index: Int, title: String ->
                    WebexTab.PrimaryTabWithText(secondRowSelectedIndex == index, onClick = { secondRowSelectedIndex = index }, text = title)
                }
            }
        }
    }
}
