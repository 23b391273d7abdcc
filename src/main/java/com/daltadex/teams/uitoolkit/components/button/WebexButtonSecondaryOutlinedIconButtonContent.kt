/*
 * Renders a secondary outlined icon button as a callable object: the constructor stores the
 * arguments, and invoke(), run during composition, builds the style from the current theme colors
 * and draws WebexIconButton.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class WebexButtonSecondaryOutlinedIconButtonContent(
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    private val iconId: Int,
    private val tint: Color,
    private val enabled: Boolean,
    private val testTag: String
) {
    @Composable
    operator fun invoke() {
        val webexButtonStyle = getSecondaryOutlinedIconButtonStyle(WebexTeamsTheme.colors)
        // Arguments are positional, so this order must match WebexIconButton's parameters;
        // contentDescription and testTag are both Strings and would swap silently.
        WebexIconButton(
            onClick,
            contentDescription,
            webexButtonStyle,
            buttonSize,
            modifier,
            iconId,
            tint,
            enabled,
            testTag
        )
    }
}
