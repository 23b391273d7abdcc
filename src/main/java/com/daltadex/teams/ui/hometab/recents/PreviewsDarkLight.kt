package com.daltadex.teams.ui.hometab.recents

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.daltadex.teams.uitoolkit.theme.ThemeType

/** Previews a composable once with a dark and once with a light background. */
@Preview(name = "Dark", backgroundColor = 0xFF000000, showBackground = true)
@Preview(name = "Light", backgroundColor = 0xFFFFFFFF, showBackground = true)
annotation class PreviewsDarkLight

/** Feeds a preview both themes, dark first. */
class ThemeProvider : PreviewParameterProvider<ThemeType> {
    override val values: Sequence<ThemeType> = sequenceOf(ThemeType.DARK, ThemeType.LIGHT)
}
