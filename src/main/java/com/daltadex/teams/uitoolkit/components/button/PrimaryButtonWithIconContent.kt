/*
 * Draws a primary button with an icon beside its text. invoke builds the primary style from the
 * colours, size, font weight and enabled flag. It then passes that style, with the icon, the
 * caller-given tint, the test tag and the same flag, to the shared icon-and-text button
 * composable.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors

@Suppress("ComposableParamOrder")
internal class PrimaryButtonWithIconContent(
    private val buttonPrimaryColors: ButtonPrimaryColors,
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
        val buttonStyle = getPrimaryButtonStyle(
            buttonPrimaryColors = buttonPrimaryColors,
            buttonSize = buttonSize,
            fontWeight = fontWeight,
            enabled = enabled
        )
        // Unlike the join variant, the tint is used exactly as given and is not read from the
        // style. A change to enabled therefore alters the style but not the icon colour passed
        // here.
        WebexIconAndTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = buttonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            tint = tint,
            enabled = enabled,
            testTag = testTag
        )
    }
}
