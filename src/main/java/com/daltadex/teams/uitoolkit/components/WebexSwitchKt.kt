/*
 * Previews the primary switch in its enabled and disabled states, with both switches reading and
 * writing one shared remembered checked value.
 */
@file:JvmName("WebexSwitchKt")

package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview
@Composable
fun PrimarySwitchPreview() {
    WebexTeamsTheme {
        // Kept in remembered state so that a toggle recomposes both stateless switches with the
        // new value; without it neither switch would move.
        var switchState by remember { mutableStateOf(true) }
        val updateSwitchState: (Boolean) -> Unit = { switchState = it }
        // Default
        WebexSwitch.PrimarySwitch(
            checked = switchState,
            onCheckedChange = updateSwitchState
        )
        // Disable
        WebexSwitch.PrimarySwitch(
            checked = switchState,
            onCheckedChange = updateSwitchState,
            enabled = false
        )
    }
}
