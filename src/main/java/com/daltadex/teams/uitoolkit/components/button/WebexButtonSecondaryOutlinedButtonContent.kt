/*
 * Renders a secondary outlined text button through WebexTextButton. The outlined style is computed
 * from the theme colours, the size, the font weight and enabled each time invoke runs.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The fields are fixed at construction; changing any of them means building a new instance.
 */
internal class WebexButtonSecondaryOutlinedButtonContent(
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val enabled: Boolean,
    private val modifier: Modifier
) {
    /**
     * Reads theme colours, so it must run inside composition.
     */
    @Composable
    operator fun invoke() {
        // enabled goes both into the style and to the button, so the disabled look and the
        // disabled behaviour always match.
        WebexTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = getSecondaryOutlinedButtonStyle(
                webexColors = WebexTeamsTheme.colors,
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                enabled = enabled
            ),
            modifier = modifier,
            enabled = enabled
        )
    }
}
