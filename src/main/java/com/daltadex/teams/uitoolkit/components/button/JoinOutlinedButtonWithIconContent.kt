/*
 * Draws an outlined join-style button with an icon beside its text. invoke builds the same join
 * outlined style as the text-only variant. It then hands that style, the size, icon, enabled flag
 * and test tag to the shared icon-and-text button composable.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

@Suppress("ComposableParamOrder")
internal class JoinOutlinedButtonWithIconContent(
    private val buttonJoinColors: ButtonJoinColors,
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val modifier: Modifier,
    private val iconId: Int,
    private val enabled: Boolean,
    private val testTag: String
) {

    @Composable
    operator fun invoke() {
        val buttonStyle = getJoinOutlinedButtonStyle(
            buttonJoinColors = buttonJoinColors,
            buttonSize = buttonSize,
            fontWeight = fontWeight
        )
        // The icon tint is read from the style's text colour, so the icon and the label always get
        // the same colour. buttonSize goes both into the style and into the button itself.
        WebexIconAndTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = buttonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            tint = buttonStyle.buttonTextStyle.color,
            enabled = enabled,
            testTag = testTag
        )
    }
}
