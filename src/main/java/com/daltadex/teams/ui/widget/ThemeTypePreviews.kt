package com.daltadex.teams.ui.widget

import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable on a dark and on a light background. */
@Preview(name = "Dark", backgroundColor = 0xFF000000, showBackground = true)
@Preview(name = "Light", backgroundColor = 0xFFFFFFFF, showBackground = true)
annotation class ThemeTypePreviews
