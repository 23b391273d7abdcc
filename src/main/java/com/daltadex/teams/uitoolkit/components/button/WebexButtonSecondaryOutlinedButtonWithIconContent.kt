/*
 * Renders a secondary outlined button that shows an icon beside its text, using
 * WebexIconAndTextButton. The outlined style comes from the theme colours, size, font weight and
 * enabled. The icon id and tint are forwarded separately from the style.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Has the same fields as the plain outlined content, plus iconId and tint for the icon.
 */
internal class WebexButtonSecondaryOutlinedButtonWithIconContent(
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val iconId: Int,
    private val tint: Color,
) {
    /**
     * Builds the style and emits the button in one step; no state is kept between calls.
     */
    @Composable
    operator fun invoke() {
        // buttonSize is used twice: once to size the style and once passed directly to the button.
        WebexIconAndTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = getSecondaryOutlinedButtonStyle(
                webexColors = WebexTeamsTheme.colors,
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                enabled = enabled
            ),
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            tint = tint,
            enabled = enabled
        )
    }
}
