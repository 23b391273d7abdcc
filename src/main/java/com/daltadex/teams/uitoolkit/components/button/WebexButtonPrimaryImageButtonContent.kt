/*
 * Renders a primary-coloured image button by handing its constructor values to WebexImageButton.
 * Colours come from the caller-supplied ButtonPrimaryColors, not the theme, so the same palette
 * always produces the same style. Callers build an instance and then call it like a function from
 * a composable scope.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors

internal class WebexButtonPrimaryImageButtonContent(
    private val buttonPrimaryColors: ButtonPrimaryColors,
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    private val iconId: Int,
    private val enabled: Boolean,
    private val testTag: String,
) {
    @Composable
    operator fun invoke() {
        // Every constructor value except the colours is forwarded unchanged; only buttonStyle is
        // derived.
        WebexImageButton(
            onClick = onClick,
            contentDescription = contentDescription,
            buttonStyle = getDefaultPrimaryButtonColor(buttonPrimaryColors),
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            enabled = enabled,
            testTag = testTag,
        )
    }
}
