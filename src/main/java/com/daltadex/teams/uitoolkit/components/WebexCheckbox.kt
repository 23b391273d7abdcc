package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle

/**
 * Composables representing a basic checkbox that the user can click to change its value.
 */
object WebexCheckbox {

    /**
     * A primary checkbox with [CheckboxColors].
     *
     * The checkbox's checked state is hoisted in its input parameter [checked].
     * When the user clicks the checkbox, the [onCheckedChange] function is triggered,
     * enabling the caller to handle the state change and set [checked] accordingly.
     *
     * @param modifier The modifier applied to the Checkbox.
     * @param checked true for 'checked' state, false for 'unchecked'.
     * @param onCheckedChange A function called with the new checked value when the user tries to change it.
     * @param enabled Enables or disables the checkbox.
     * @param colors The colors to apply to the checkbox.
     */
    @Composable
    fun PrimaryCheckbox(
        modifier: Modifier = Modifier,
        checked: Boolean = false,
        onCheckedChange: ((Boolean) -> Unit)?,
        enabled: Boolean = true,
        colors: CheckboxColors = WebexTeamsTheme.colors.checkboxColors,
    ) {
        // Colors are resolved for the current enabled and checked state before they reach the
        // Material checkbox.
        val checkboxColors = InputStyleUtils.getCheckboxColors(colors, enabled, checked)

        Checkbox(
            modifier = modifier,
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = checkboxColors,
        )
    }

    /**
     * A primary checkbox with [CheckboxColors], along with a text label.
     *
     * The checkbox's checked state is hoisted in its input parameter [isChecked].
     * When the user clicks the checkbox or its label, the [onCheckedChange] function
     * is triggered, enabling the caller to handle the state change and
     * set [isChecked] accordingly.
     *
     * @param modifier The modifier applied to the row layout containing the checkbox and label.
     * @param label The label shown next to the checkbox.
     * @param isChecked true for 'checked' state, false for 'unchecked'.
     * @param onCheckedChange A function called with the new checked value when the user tries to change it.
     * @param enabled Enables or disables the checkbox.
     * @param colors The colors to apply to the checkbox.
     * @param horizontalArrangement The horizontal arrangement for the checkbox and its label.
     */
    @Composable
    fun PrimaryCheckboxWithLabel(
        modifier: Modifier = Modifier,
        label: String,
        isChecked: Boolean = false,
        onCheckedChange: ((Boolean) -> Unit)?,
        enabled: Boolean = true,
        colors: CheckboxColors = WebexTeamsTheme.colors.checkboxColors,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    ) {
        // The whole row is the click target, so tapping the label toggles too; the 48dp height
        // keeps the touch area at least that tall. The new value is computed as !isChecked from the
        // hoisted state rather than taken from toggleable, and onCheckedChange may be null, in
        // which case taps change nothing.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp)
                .toggleable(
                    value = isChecked,
                    enabled = enabled,
                    role = Role.Checkbox,
                    onValueChange = {
                        onCheckedChange?.invoke(!isChecked)
                    },
                ),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onCheckedChange is null so this checkbox takes no clicks of its own and only shows
            // state. Otherwise it would be a second click target inside the toggleable row, with
            // its own separate semantics node.
            PrimaryCheckbox(
                checked = isChecked,
                onCheckedChange = null,
                enabled = enabled,
                colors = colors,
            )

            // The label style follows enabled, so the label reflects the disabled state with the
            // checkbox. The start padding spaces it from the box.
            Text(
                text = label,
                modifier = Modifier.padding(start = 12.dp),
                style = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled),
            )
        }
    }
}
