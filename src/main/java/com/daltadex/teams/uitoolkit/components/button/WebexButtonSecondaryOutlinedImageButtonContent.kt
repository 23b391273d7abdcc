/*
 * Holds an image button's arguments and, when invoked during composition, passes them to
 * WebexImageButton with the outlined icon style built from the theme colors.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class WebexButtonSecondaryOutlinedImageButtonContent(
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    private val iconId: Int,
    private val enabled: Boolean,
    private val testTag: String
) {
    @Composable
    operator fun invoke() {
        val webexButtonStyle = getSecondaryOutlinedIconButtonStyle(WebexTeamsTheme.colors)
        // This is a positional call, so the order must match WebexImageButton's parameters, where
        // contentDescription and testTag are both Strings.
        WebexImageButton(
            onClick,
            contentDescription,
            webexButtonStyle,
            buttonSize,
            modifier,
            iconId,
            enabled,
            testTag
        )
    }
}
