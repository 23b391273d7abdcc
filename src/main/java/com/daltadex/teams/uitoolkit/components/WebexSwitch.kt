package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors

/**
 * Stateless switch composables: the caller owns the checked value and must pass the new value from
 * onCheckedChange back in, or the switch will not move.
 */
object WebexSwitch {

    /**
     * Creates Primary Switch Button
     * @param checked control Switch checked state
     * @param enabled control Switch enabled state
     * @param onCheckedChange Will be called as long as Switch value is changed
     * @param modifier modifier applied to the Switch
     * @param switchColors theme colors used for the Switch
     */
    @Composable
    fun PrimarySwitch(
        checked: Boolean = false,
        enabled: Boolean = true,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        switchColors: ThemeControlColors = WebexTeamsTheme.colors.themeControlColors,
    ) {
        val colors = InputStyleUtils.getSwitchColors(switchColors)
        // The Switch shows checked exactly as passed; a tap only reports the requested value
        // through onCheckedChange.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
        )
    }

    /**
     * Creates Primary Switch Button with a label
     * @param modifier modifier applied to the row
     * @param label switch text
     * @param enabled control Switch enabled state
     * @param checked control Switch checked state
     * @param onCheckedChange Will be called as long as Switch value is changed
     * @param horizontalArrangement horizontal arrangement of the label and the switch
     * @param switchColors theme colors used for the Switch
     */
    @Composable
    fun PrimarySwitchWithLabel(
        modifier: Modifier = Modifier,
        label: String,
        enabled: Boolean = true,
        checked: Boolean = false,
        onCheckedChange: (Boolean) -> Unit = {},
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        switchColors: ThemeControlColors = WebexTeamsTheme.colors.themeControlColors,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label style follows enabled, so the text dims with the switch; it takes the
            // theme colors, not switchColors.
            val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors,enabled)
            Text(text = label, style = textStyle)
            // Only the switch toggles; tapping the label does nothing. With the default empty
            // onCheckedChange the switch never changes.
            PrimarySwitch(
                checked = checked,
                enabled = enabled,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.padding(start = 12.dp),
                switchColors = switchColors
            )
        }
    }
}
