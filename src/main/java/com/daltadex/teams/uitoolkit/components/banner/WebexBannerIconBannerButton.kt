/*
 * Renders the banner's action button as a secondary outlined button, passing the click handler,
 * text, content description and enabled flag through unchanged.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.teams.uitoolkit.components.button.WebexButton

/**
 * Content for an animated visibility block: the banner's action button.
 */
@Composable
internal fun WebexBannerIconBannerButton(onButtonClicked: () -> Unit, buttonText: String, buttonContentDescription: String, buttonEnabled: Boolean) {
    // Uses the same ICON_PADDING start gap as the banner's clear icon.
    val padding = Modifier.padding(start = BannerUtils.ICON_PADDING)
    WebexButton.SecondaryOutlinedButton(onButtonClicked, padding, buttonText, buttonContentDescription, enabled = buttonEnabled)
}
