/*
 * Renders a secondary icon button, styled from the current theme's colours, by forwarding its
 * constructor values to WebexIconButton. The tint is passed on its own, separately from the button
 * style.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Holds everything the button needs, so invoke takes no arguments.
 */
internal class WebexButtonSecondaryIconButtonContent(
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    private val iconId: Int,
    private val tint: Color,
    private val enabled: Boolean,
    private val testTag: String,
) {
    /**
     * Must be called from composition, because it reads the theme colours and emits UI.
     */
    @Composable
    operator fun invoke() {
        // The style is rebuilt from WebexTeamsTheme.colors on each invocation.
        WebexIconButton(
            onClick = onClick,
            contentDescription = contentDescription,
            buttonStyle = getDefaultSecondaryButtonColor(WebexTeamsTheme.colors),
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            tint = tint,
            enabled = enabled,
            testTag = testTag,
        )
    }
}
