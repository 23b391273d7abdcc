/*
 * Draws an icon-only primary button. invoke gets an icon button style from the primary colours and
 * passes it, with the size, icon, description, enabled flag and test tag, to the shared icon
 * button composable.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors

@Suppress("ComposableParamOrder")
internal class PrimaryIconButtonContent(
    private val buttonPrimaryColors: ButtonPrimaryColors,
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    private val iconId: Int,
    private val enabled: Boolean,
    private val testTag: String
) {

    @Composable
    operator fun invoke() {
        // The style comes from the colours alone, so enabled reaches only the icon button and
        // plays no part in the style chosen here.
        val iconButtonStyle = getDefaultPrimaryButtonColor(buttonPrimaryColors = buttonPrimaryColors)
        WebexIconButton(
            onClick = onClick,
            contentDescription = contentDescription,
            buttonStyle = iconButtonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            enabled = enabled,
            testTag = testTag
        )
    }
}
