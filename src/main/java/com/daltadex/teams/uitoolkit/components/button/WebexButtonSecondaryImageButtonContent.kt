/*
 * Renders a secondary image button by forwarding its constructor values to WebexImageButton, with
 * the style taken from the current theme's colours.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Unlike the icon variant, this takes no tint parameter.
 */
internal class WebexButtonSecondaryImageButtonContent(
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    private val iconId: Int,
    private val enabled: Boolean,
    private val testTag: String,
) {
    /**
     * Because it is an operator invoke, an instance is called like a composable function.
     */
    @Composable
    operator fun invoke() {
        // The style is derived from theme colours each time; the other arguments pass through
        // unchanged.
        WebexImageButton(
            onClick = onClick,
            contentDescription = contentDescription,
            buttonStyle = getDefaultSecondaryButtonColor(WebexTeamsTheme.colors),
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            enabled = enabled,
            testTag = testTag,
        )
    }
}
