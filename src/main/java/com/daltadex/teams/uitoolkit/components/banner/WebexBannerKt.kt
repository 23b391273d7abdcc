/*
 * Android Studio preview that wraps an empty theme block, so no banner content is drawn.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The suppression silences the unused warning for this private preview-only function.
 */
@Suppress("UnusedPrivateMember")
@Composable
@Preview(showBackground = true, showSystemUi = true, name = "Banner Text Preview")
private fun BannerPreview() {
    WebexTeamsTheme { }
}
