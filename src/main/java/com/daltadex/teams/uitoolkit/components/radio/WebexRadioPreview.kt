/*
 * Stacks a static preview of three radio button variants in one column: labelled, labelled with a
 * subtitle, and bare. Each variant appears four times to cover every combination of selected and
 * enabled. Every onClick is empty, so taps change no state, and the states shown come only from
 * the literal arguments.
 */
package com.daltadex.teams.uitoolkit.components.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun WebexRadioPreview() {
    // No spacing is given, so the rows sit directly under one another, start-aligned from the top.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The four labelled buttons go selected then unselected, each shown enabled first and then
        // disabled.
        WebexRadio.PrimaryRadioButtonWithLabel(
            label = "Label Text",
            selected = true,
            enabled = true,
            onClick = {}
        )
        WebexRadio.PrimaryRadioButtonWithLabel(
            label = "Label Text",
            selected = true,
            enabled = false,
            onClick = {}
        )
        WebexRadio.PrimaryRadioButtonWithLabel(
            label = "Label Text",
            selected = false,
            enabled = true,
            onClick = {}
        )
        WebexRadio.PrimaryRadioButtonWithLabel(
            label = "Label Text",
            selected = false,
            enabled = false,
            onClick = {}
        )
        // This variant takes its state through isSelected rather than selected, and it keeps the
        // same four-state order as the labelled rows above.
        WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
            label = "Label Text",
            subTitle = "Subtitle Text",
            isSelected = true,
            enabled = true,
            onClick = {}
        )
        WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
            label = "Label Text",
            subTitle = "Subtitle Text",
            isSelected = true,
            enabled = false,
            onClick = {}
        )
        WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
            label = "Label Text",
            subTitle = "Subtitle Text",
            isSelected = false,
            enabled = true,
            onClick = {}
        )
        WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
            label = "Label Text",
            subTitle = "Subtitle Text",
            isSelected = false,
            enabled = false,
            onClick = {}
        )
        // The bare buttons use a different order: both enabled states come first (selected, then
        // unselected), followed by both disabled states.
        WebexRadio.PrimaryRadioButton(
            selected = true,
            enabled = true,
            onClick = {}
        )
        WebexRadio.PrimaryRadioButton(
            selected = false,
            enabled = true,
            onClick = {}
        )
        WebexRadio.PrimaryRadioButton(
            selected = true,
            enabled = false,
            onClick = {}
        )
        WebexRadio.PrimaryRadioButton(
            selected = false,
            enabled = false,
            onClick = {}
        )
    }
}
