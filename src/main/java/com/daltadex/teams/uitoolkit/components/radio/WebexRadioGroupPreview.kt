/*
 * Renders an interactive preview of a three-option radio group in a top-start column, where a
 * remembered index is passed to the group and each option's callback writes its own position back
 * into that index.
 */
package com.daltadex.teams.uitoolkit.components.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun WebexRadioGroupPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kept in remember so it survives recomposition; it starts at 0, so the group first
        // receives the first option's index.
        var selectedIndex by remember {
            mutableStateOf(0)
        }

        // Each onSelected hardcodes its list position, so reordering or inserting options here
        // means updating those literal indexes to match.
        val radioOptions = listOf(
            WebexRadioOption(
                title = "Radio button item 1",
                onSelected = { selectedIndex = 0 }
            ),
            WebexRadioOption(
                title = "Radio button item 2",
                onSelected = { selectedIndex = 1 }
            ),
            WebexRadioOption(
                title = "Radio button item 3",
                onSelected = { selectedIndex = 2 }
            )
        )

        WebexRadioGroup.PrimaryRadioGroup(
            selectedIndex = selectedIndex,
            radioOptions = radioOptions
        )
    }
}
