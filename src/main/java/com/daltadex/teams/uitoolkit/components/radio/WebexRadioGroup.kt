package com.daltadex.teams.uitoolkit.components.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors

object WebexRadioGroup {
    /**
     * A group of primary radio buttons that allows users to select a single option from a list.
     * @param modifier Optional [Modifier] for this Composable
     * @param radioOptions The list of [WebexRadioOption] to be displayed
     * @param selectedIndex The index of the selected option
     * @param colors The colors of the radio buttons
     */
    @Composable
    fun PrimaryRadioGroup(
        modifier: Modifier = Modifier,
        radioOptions: List<WebexRadioOption>,
        selectedIndex: Int = -1,
        colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors
    ) {
        // selectableGroup marks the column as one radio group, so accessibility services treat the
        // rows below as a single-choice set.
        Column(
            modifier = modifier.selectableGroup(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // At most one row is selected: the default -1, or any index outside the list, leaves
            // every row unselected.
            radioOptions.forEachIndexed { index, option ->
                val isSelected = index == selectedIndex
                // The whole row is the click target with the RadioButton role. Clicking only calls
                // onSelected, so the caller must pass a new selectedIndex for the change to show.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = isSelected,
                            enabled = option.enabled,
                            onClick = option.onSelected,
                            role = Role.RadioButton
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The button gets the same isSelected and onSelected as the row, so the drawn
                    // state matches the row's semantics.
                    WebexRadio.PrimaryRadioButtonWithLabel(
                        label = option.title,
                        enabled = option.enabled,
                        selected = isSelected,
                        onClick = option.onSelected,
                        colors = colors
                    )
                }
            }
        }
    }
}
