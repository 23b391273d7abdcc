/*
 * Renders a scrollable gallery of radio buttons, switches, checkboxes, progress indicators and
 * dividers, showing each in several checked, selected or enabled variants. Radio, checkbox and
 * switch colors are read from the theme, and the helper's versions replace them when a helper is
 * passed. Each switch owns a remembered FormState that it hands to SwitchComponent, which reads
 * the current value and writes a new FormState when the switch is toggled. Radio buttons and
 * checkboxes get empty handlers, so they stay in the state they were drawn in. The caller's
 * modifier reaches only the radio buttons and switches, not the outer Column or the other
 * controls.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors

/**
 * A null helper, the default, leaves every control on the theme colors.
 */
@Composable
fun OptionsAndProgressComponents(modifier: Modifier = Modifier, helper: CobrandingColorsHelper? = null,) {

    // The Column builds its own Modifier, so the scroll and the 16dp padding always apply whatever
    // the caller passes. rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .verticalScroll(
                state = rememberScrollState(),
                enabled = true
            )
            .padding(16.dp)
    ) {

        // These theme values are read during composition, so each recomposition uses the current
        // theme.
        val radioButtonColors = WebexTeamsTheme.colors.radioButtonColors
        val checkboxColors = WebexTeamsTheme.colors.checkboxColors
        val themeControlColors = WebexTeamsTheme.colors.themeControlColors
        // Cobranding colors take precedence over the theme defaults when available
        val radioColors = helper?.getRadioButtonColors(radioButtonColors)
            ?: radioButtonColors
        val checkBoxColors = helper?.getCheckBoxColors(checkboxColors)
            ?: checkboxColors
        // The result is passed on as ThemeControlColors, so the helper's switch colors must have
        // the same type as the theme value they replace.
        val switchColors = helper?.getSwitchColors(themeControlColors)
            ?: themeControlColors
        WebexText.PrimaryText(
            text = "Radio Buttons",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // The four buttons cover the selected and enabled combinations through explicit flags.
        // This first one passes neither flag and takes the component's defaults. Its onClick is
        // empty, so tapping it never changes the selection.
        WebexRadio.PrimaryRadioButton(
            modifier = modifier,
            onClick = { },
            colors = radioColors,
        )
        WebexRadio.PrimaryRadioButton(
            modifier = modifier,
            selected = true,
            onClick = { },
            colors = radioColors,
        )
        WebexRadio.PrimaryRadioButton(
            modifier = modifier,
            enabled = false,
            onClick = { },
            colors = radioColors,
        )
        WebexRadio.PrimaryRadioButton(
            modifier = modifier,
            selected = true,
            enabled = false,
            onClick = { },
            colors = radioColors,
        )
        WebexText.SecondaryText(
            text = "Radio Buttons With Label",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier = modifier,
            label = "Label Text",
            onClick = {  },
            colors = radioColors,
        )
        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier = modifier,
            label = "Label Text",
            selected = true,
            onClick = {  },
            colors = radioColors,
        )
        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier = modifier,
            label = "Label Text",
            enabled = false,
            onClick = {  },
            colors = radioColors,
        )
        WebexRadio.PrimaryRadioButtonWithLabel(
            modifier = modifier,
            label = "Label Text",
            enabled = false,
            selected = true,
            onClick = {  },
            colors = radioColors,
        )

        //switches
        WebexText.PrimaryText(
            text = "Switch/Toggle",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // Each switch gets its own remembered state, so toggling one leaves the others unchanged.
        // The state lives only while this composable stays in composition. The four switches cover
        // enabled or disabled, each checked or unchecked.
        val switchStateEnabledChecked = remember { mutableStateOf(FormState(true)) }
        SwitchComponent(
            modifier = modifier,
            state = switchStateEnabledChecked,
            enabled = true,
            switchColors = switchColors,
        )
        val switchStateDisabledChecked = remember { mutableStateOf(FormState(true)) }
        SwitchComponent(
            modifier = modifier,
            state = switchStateDisabledChecked,
            enabled = false,
            switchColors = switchColors,
        )
        val switchStateDisabledUnChecked = remember { mutableStateOf(FormState(false)) }
        SwitchComponent(
            modifier = modifier,
            state = switchStateDisabledUnChecked,
            enabled = false,
            switchColors = switchColors,
        )
        val switchStateEnabledUnChecked = remember { mutableStateOf(FormState(false)) }
        SwitchComponent(
            modifier = modifier,
            state = switchStateEnabledUnChecked,
            enabled = true,
            switchColors = switchColors,
        )

        WebexText.PrimaryText(
            text = "Checkbox",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // The checkboxes keep no state and their callbacks do nothing, so the checked value shown
        // is fixed at what is passed here. The labeled variant takes isChecked rather than
        // checked.
        WebexCheckbox.PrimaryCheckbox(
            onCheckedChange = { },
            colors = checkBoxColors
        )
        WebexCheckbox.PrimaryCheckbox(
            checked = true,
            onCheckedChange = { },
            colors = checkBoxColors
        )
        WebexCheckbox.PrimaryCheckboxWithLabel(
            onCheckedChange = { },
            colors = checkBoxColors,
            label = "Label Text"
        )
        WebexCheckbox.PrimaryCheckboxWithLabel(
            isChecked = true,
            onCheckedChange = { },
            colors = checkBoxColors,
            label = "Label Text"
        )

        WebexText.PrimaryText(
            text = "Progress Bar",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // Both indicators are 14dp with a 1dp stroke, so the indeterminate and determinate styles
        // can be compared at the same size.
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier.size(14.dp),
            strokeWidth = 1.dp
        )

        // Progress is a constant 1.0F, so this indicator shows the same value on every
        // recomposition.
        WebexProgressBar.WebexDeterminateCircularProgressBar(
            modifier = Modifier.size(14.dp),
            strokeWidth = 1.dp,
            progress = 1.0F
        )

        WebexText.PrimaryText(
            text = "Dividers",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // The first pair uses default thickness. The secondary divider is padded 16dp from the top
        // to separate it from the primary one.
        WebexDivider.primaryDivider()
        WebexDivider.secondaryDivider(
            modifier = Modifier.padding(top = 16.dp)
        )
        WebexText.PrimaryText(
            text = "Customized Dividers",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline
        )
        // The customized dividers set a 2dp thickness and add start and end insets.
        WebexDivider.primaryDivider(
            modifier = Modifier.padding(start = 8.dp, top = 16.dp),
            thickness = 2.dp
        )
        WebexDivider.secondaryDivider(
            modifier = Modifier.padding(top = 16.dp)
        )
        WebexDivider.secondaryDivider(
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 16.dp),
            thickness = 2.dp
        )

    }
}

/**
 * The caller owns the MutableState, so the same state can be read or reset outside this
 * composable.
 */
@Composable
fun SwitchComponent(
    modifier: Modifier,
    state: MutableState<FormState>,
    enabled: Boolean,
    switchColors: ThemeControlColors
) {
    // Reading state.value here subscribes this composable to the state, so storing a new FormState
    // recomposes it with the new checked value.
    val optionChecked: Boolean = state.value.optionChecked
    // remember(state) reuses one lambda while the same MutableState is passed, and builds a new
    // one if a different state object arrives. The lambda replaces the whole FormState instead of
    // changing it in place. For example, toggling a checked switch stores FormState(false), and
    // the next recomposition reads optionChecked as false.
    val onCheckedChange = remember(state) { { checked: Boolean -> state.value = FormState(checked) } }

    WebexSwitch.PrimarySwitch(
        checked = optionChecked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        switchColors = switchColors
    )
}
