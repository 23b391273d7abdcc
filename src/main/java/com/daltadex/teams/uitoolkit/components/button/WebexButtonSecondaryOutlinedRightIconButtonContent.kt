/*
 * Holds the arguments for a text button with one right icon; when invoked during composition, it
 * builds the secondary outlined style from the theme colors, size, font weight and enabled state,
 * then draws WebexRightIconAndTextButton.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class WebexButtonSecondaryOutlinedRightIconButtonContent(
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val modifier: Modifier,
    private val iconId: Int,
    private val tint: Color,
    private val testTag: String
) {
    @Composable
    operator fun invoke() {
        // enabled reaches both the style and the button itself.
        val webexButtonStyle =
            getSecondaryOutlinedButtonStyle(WebexTeamsTheme.colors, buttonSize, fontWeight, enabled)
        // This is a positional call, so the order must match the callee, since text,
        // contentDescription and testTag are all Strings.
        WebexRightIconAndTextButton(
            onClick,
            text,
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
