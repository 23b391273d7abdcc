/*
 * Renders a secondary text button from the current theme colours, with an optional override of the
 * text colour. invoke builds the theme style first and then swaps in a recoloured text style only
 * when textColor is non-null, before passing the result to WebexTextButton.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class WebexButtonSecondaryButtonContent(
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val enabled: Boolean,
    private val textColor: Color?,
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // This is the style used when no override is given; it also supplies every part of the
        // style that the override leaves alone.
        val originalTextStyle = getSecondaryButtonStyle(
            webexColors = WebexTeamsTheme.colors,
            buttonSize = buttonSize,
            fontWeight = fontWeight,
            enabled = enabled
        )
        // If textColor is null, the theme style is used as is. Otherwise copy replaces only
        // buttonTextStyle, rebuilt with the same size and weight but the given colour; all other
        // fields keep the values computed with enabled.
        val updateTextStyle = textColor?.let {
            originalTextStyle.copy(
                buttonTextStyle = getButtonTextStyle(
                    buttonSize = buttonSize,
                    contentColor = it,
                    fontWeight = fontWeight
                )
            )
        } ?: originalTextStyle

        // The same enabled flag controls both the style above and the button's own clickable
        // state.
        WebexTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = updateTextStyle,
            modifier = modifier,
            enabled = enabled
        )
    }
}
