package com.daltadex.teams.uitoolkit.components.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors

/**
 * A Webex Primary RadioButton Preview view
 */
@Preview
@Composable
fun WebexRadioButtonPreview() {
    WebexTeamsTheme {
        Column(
            Modifier
                .selectableGroup()
                .background(Color(0xFF1E1E1E))
        ) {
            // Counts down 3, 2, 1, 0, giving four rows in that order.
            for (i in 3L downTo 0) {
                // Keyed by i so each row keeps its own remembered state across recompositions.
                var isChecked by remember(i) { mutableStateOf(true) }
                val radioButtonColors =
                    RadioButtonColors(
                        color = WebexTeamsTheme.colors.border.`05dp`,
                        selectedColor = WebexTeamsTheme.colors.controlTint01.normal,
                        disabledColor = WebexTeamsTheme.colors.controlTint01.disabled
                    )

                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Covers each state: i=3 is disabled and unselected, 2 and 0 are selected
                    // (even i), and 1 is enabled and unselected.
                    WebexRadio.PrimaryRadioButton(
                        enabled = i != 3L,
                        selected = (i == 0L || (i % 2) == 0L),
                        onClick = {
                            isChecked = isChecked.not()
                        },
                        modifier = Modifier.fillMaxWidth(0.2f),
                        colors = radioButtonColors
                    )
                    // The 8dp start padding separates the label from the button, which takes 20%
                    // of the row width.
                    Row(
                        Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = "Option $i",
                            fontSize = 16.sp,
                            color = WebexTeamsTheme.colors.textSecondary.enabled,
                        )
                    }
                }
            }
        }
    }
}
