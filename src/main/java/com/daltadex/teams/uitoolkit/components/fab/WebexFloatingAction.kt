/*
 * Declares a private Compose preview that renders inside WebexTeamsTheme for design-time display
 * only.
 */
package com.daltadex.teams.uitoolkit.components.fab

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview
@Composable
private fun WebexFloatingActionButtonPreview() {
    WebexTeamsTheme {
    }
}
