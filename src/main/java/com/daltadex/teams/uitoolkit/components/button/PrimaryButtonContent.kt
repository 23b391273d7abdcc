/*
 * Draws a text-only primary button. invoke builds a text button style from the primary colours,
 * size, font weight and enabled flag. It then passes that style, with the click callback, text,
 * description, modifier and the same flag, to the shared text button composable.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors

@Suppress("ComposableParamOrder")
internal class PrimaryButtonContent(
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val buttonPrimaryColors: ButtonPrimaryColors,
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val enabled: Boolean,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {
        // enabled feeds both the style and the button, so both always receive the same value.
        // Passing it to only one of them would let the style and the button disagree.
        val textButtonStyle = getPrimaryButtonStyle(
            buttonPrimaryColors = buttonPrimaryColors,
            buttonSize = buttonSize,
            fontWeight = fontWeight,
            enabled = enabled
        )
        WebexTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = textButtonStyle,
            modifier = modifier,
            enabled = enabled
        )
    }
}
