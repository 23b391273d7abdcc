/*
 * Draws an icon-only message-style button. invoke gets an icon button style from the message
 * colours and passes it, with the size, icon, description and modifier, to the shared icon button
 * composable.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

@Suppress("ComposableParamOrder")
internal class MessageIconButtonContent(
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonMessageColors: ButtonMessageColors,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    private val iconId: Int
) {

    @Composable
    operator fun invoke() {
        // The style depends only on the colours, and size goes straight to the button. Neither an
        // enabled flag nor a test tag is passed here.
        val iconButtonStyle = getDefaultMessageButtonColor(buttonMessageColors = buttonMessageColors)
        WebexIconButton(
            onClick = onClick,
            contentDescription = contentDescription,
            buttonStyle = iconButtonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId
        )
    }
}
