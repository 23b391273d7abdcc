/*
 * Wraps the Material 3 RadioButton in themed Compose components: a bare button whose clicks play a
 * toolkit sound before calling back, and two row variants that pair it with a label, or with a
 * label and optional subtitle, and make the whole row selectable. Callers own the selection state.
 * Each function only draws what its selected flag says and reports clicks through onClick. Colours
 * come from the theme's radio colours, resolved for the current enabled and selected state. A
 * preview renders four sample rows on a dark background.
 */
package com.daltadex.teams.uitoolkit.components.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.InputStyleUtils
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getSecondaryTextStyle
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

/**
 * Stateless namespace with no fields, so every composable here is driven only by its parameters.
 */
object WebexRadio {

    /**
     * Selection is not toggled here: the parent must pass a new selected value after onClick
     * before the button changes.
     */
    @Composable
    fun PrimaryRadioButton(
        modifier: Modifier = Modifier,
        selected: Boolean = false,
        enabled: Boolean = true,
        onClick: (() -> Unit)? = null,
        colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
    ) {
        // Read during composition because the click lambda runs later, outside composition, where
        // CompositionLocal values cannot be read.
        val context = LocalContext.current
        // A null onClick gives RadioButton a null onClick, leaving it display-only with no
        // sound, for use where a parent handles selection.
        RadioButton(
            selected = selected,
            // Plays the click sound before forwarding the selection
            onClick = onClick?.let { onSelectedListener ->
                {
                    WebexToolkitUtils.addAudioOnClick(context)
                    onSelectedListener.invoke()
                }
            },
            modifier = modifier,
            enabled = enabled,
            colors = InputStyleUtils.getRadioButtonColors(colors, enabled, selected)
        )
    }

    /**
     * The default arrangement is Center. onClick defaults to an empty lambda, so the inner button
     * always gets a non-null onClick and plays the sound on tap even when no handler is passed.
     */
    @Composable
    fun PrimaryRadioButtonWithLabel(
        modifier: Modifier = Modifier,
        label: String,
        enabled: Boolean = true,
        selected: Boolean = false,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        onClick: () -> Unit = {},
        colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
    ) {
        // selectable gives the whole row the click target and the radio role. With enabled false,
        // neither the row nor the button reacts to taps.
        Row(
            modifier = modifier
                .selectable(
                    selected = selected,
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = onClick
                ),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Semantics are cleared so screen readers see one radio node, the row, instead of two.
            // The button keeps onClick, so a tap on it plays the click sound and selects, while
            // a tap elsewhere in the row selects without the sound.
            PrimaryRadioButton(
                selected = selected,
                enabled = enabled,
                onClick = onClick,
                colors = colors,
                modifier = Modifier.clearAndSetSemantics { }
            )
            // 12 dp separates the label from the button, and the text style follows the enabled
            // flag.
            Text(
                text = label,
                modifier = Modifier.padding(start = 12.dp),
                style = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled)
            )
        }
    }

    /**
     * Built like the labelled row, but the arrangement is fixed to Start and the selection flag is
     * named isSelected.
     */
    @Composable
    fun PrimaryRadioButtonLabelWithSubTitle(
        modifier: Modifier = Modifier,
        label: String,
        subTitle: String,
        enabled: Boolean = true,
        isSelected: Boolean = false,
        onClick: () -> Unit = {},
        colors: RadioButtonColors = WebexTeamsTheme.colors.radioButtonColors,
    ) {
        Row(
            modifier = modifier
                .selectable(
                    selected = isSelected,
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PrimaryRadioButton(
                selected = isSelected,
                enabled = enabled,
                onClick = onClick,
                colors = colors,
                modifier = Modifier.clearAndSetSemantics { }
            )
            // Stacks the label over the subtitle, and the row centres this column vertically
            // against the button.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = label,
                    modifier = Modifier.padding(start = 12.dp),
                    style = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled)
                )
                // An empty subtitle draws no second Text, so the row then looks like the
                // single-label variant.
                if (subTitle.isNotEmpty())
                    Text(
                        text = subTitle,
                        modifier = Modifier.padding(start = 12.dp),
                        style = getSecondaryTextStyle(WebexTeamsTheme.colors, FontSize.MEDIUM, enabled)
                    )
            }
        }
    }
}

/**
 * A Webex Primary RadioButton Preview view
 */
@Preview
@Composable
fun WebexRadioButtonPreview() {
    WebexTeamsTheme {
        // selectableGroup marks the column as one radio group for accessibility services.
        Column(
            Modifier
                .selectableGroup()
                .background(Color(0xFF1E1E1E))
        ) {
            // Counts 3, 2, 1, 0, so the rows appear top to bottom in that order.
            for (i in 3L downTo 0) {
                var isChecked by remember(i) { mutableStateOf(true) }
                val radioButtonColors = WebexTeamsTheme.colors.radioButtonColors

                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Worked cases: i=3 is disabled and unselected, since 3 % 2 is 1. i=2 and i=0
                    // are selected. i=1 is enabled and unselected. The selected value depends only
                    // on i, not on isChecked.
                    WebexRadio.PrimaryRadioButton(
                        enabled = i != 3L,
                        selected = (i == 0L || (i % 2) == 0L),
                        onClick = {
                            isChecked = isChecked.not()
                        },
                        modifier = Modifier.fillMaxWidth(0.2f),
                        colors = radioButtonColors
                    )
                    Row(
                        Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth()
                    ) {
                        // The label is a plain Text beside the button, not inside a selectable
                        // row, so only the button itself takes taps.
                        Text(
                            text = "Option $i",
                            fontSize = 16.sp,
                            color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                        )
                    }
                }
            }
        }
    }
}
