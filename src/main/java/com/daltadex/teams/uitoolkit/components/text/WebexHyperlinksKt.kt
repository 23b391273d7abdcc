/*
 * Defines four private Compose previews, a light and a dark variant for each of two footers. Each
 * one wraps WebexTeamsTheme with an empty content block.
 */
@file:JvmName("WebexHyperlinksKt")

package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
@Preview
private fun TermsAndConditionsFooterLight() {
        // No content is placed inside the theme, so only the theme wrapper is composed.
        WebexTeamsTheme(ThemeType.LIGHT) {
        }
}

@Composable
@Preview
private fun TermsAndConditionsFooterDark() {
    WebexTeamsTheme(ThemeType.DARK) {
    }
}

@Composable
@Preview
private fun TermsAndPrivacyFooterLight() {
    WebexTeamsTheme(ThemeType.LIGHT) {
    }
}

@Composable
@Preview
private fun TermsAndPrivacyFooterDark() {
    WebexTeamsTheme(ThemeType.DARK) {
    }
}
