package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.teams.uitoolkit.components.button.WebexButton

/**
 * Content for an animated visibility block. Text, callback and enabled flag are fixed when the
 * instance is built.
 */
internal class WebexBannerIconBanner114(private val onButtonClicked: () -> Unit, private val buttonText: String, private val buttonContentDescription: String, private val buttonEnabled: Boolean) {
    @Composable
    fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // Uses the same start padding as the clear icon, so spacing stays consistent.
        val padding = Modifier.padding(start = BannerUtils.ICON_PADDING)
        WebexButton.SecondaryOutlinedButton(onButtonClicked, padding, buttonText, buttonContentDescription, null, null, buttonEnabled)
    }
}
