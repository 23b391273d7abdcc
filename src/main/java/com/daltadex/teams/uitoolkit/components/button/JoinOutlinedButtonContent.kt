/*
 * Draws a text-only outlined join-style button. invoke turns the stored colours, size and font
 * weight into a text button style. It then passes that style, with the click callback, text,
 * description and modifier, to the shared text button composable.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

@Suppress("ComposableParamOrder")
internal class JoinOutlinedButtonContent(
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val buttonJoinColors: ButtonJoinColors,
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val modifier: Modifier
) {

    /**
     * No enabled flag is passed on, so the text button's own default value for that parameter
     * applies.
     */
    @Composable
    operator fun invoke() {
        val textButtonStyle = getJoinOutlinedButtonStyle(
            buttonJoinColors = buttonJoinColors,
            buttonSize = buttonSize,
            fontWeight = fontWeight
        )
        WebexTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = textButtonStyle,
            modifier = modifier
        )
    }
}
