/*
 * Shows one primary checkbox, checked, inside the dark theme for previewing.
 */
@file:JvmName("WebexCheckboxKt")

package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun WebexCheckboxPreview() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // The empty non-null handler makes the box clickable, but checked stays true, so taps
        // never uncheck it.
        WebexCheckbox.PrimaryCheckbox(checked = true, onCheckedChange = {})
    }
}
