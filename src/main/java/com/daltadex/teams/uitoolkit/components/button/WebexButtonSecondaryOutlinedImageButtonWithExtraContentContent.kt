/*
 * Holds an image button's arguments plus icon padding and an extra BoxScope slot; when invoked
 * during composition, it builds the outlined icon style from the theme colors and passes
 * everything to WebexImageButtonWithExtraContent.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * extraContent runs with a BoxScope receiver, so it may use BoxScope modifiers such as align.
 */
internal class WebexButtonSecondaryOutlinedImageButtonWithExtraContentContent(
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    private val iconId: Int,
    private val enabled: Boolean,
    private val testTag: String,
    private val iconPadding: PaddingValues,
    private val extraContent: @Composable (BoxScope.() -> Unit)
) {
    @Composable
    operator fun invoke() {
        val webexButtonStyle = getSecondaryOutlinedIconButtonStyle(WebexTeamsTheme.colors)
        // The order must match the callee's positional parameters.
        WebexImageButtonWithExtraContent(
            onClick,
            contentDescription,
            webexButtonStyle,
            buttonSize,
            modifier,
            iconId,
            enabled,
            testTag,
            iconPadding,
            extraContent
        )
    }
}
