/*
 * Draws a text-only message-style button. invoke builds a text button style from the message
 * colours, size and font weight. It passes that style, with the click callback, text, description
 * and modifier, to the shared text button composable.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

@Suppress("ComposableParamOrder")
internal class MessageButtonContent(
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val buttonMessageColors: ButtonMessageColors,
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {
        val textButtonStyle = getMessageButtonStyle(
            buttonMessageColors = buttonMessageColors,
            buttonSize = buttonSize,
            fontWeight = fontWeight
        )
        // As in the join text variant, no enabled flag is forwarded, so the text button's own
        // default value for that parameter applies.
        WebexTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = textButtonStyle,
            modifier = modifier
        )
    }
}
