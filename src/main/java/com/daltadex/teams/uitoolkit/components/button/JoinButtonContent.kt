/*
 * Renders a text-only button in caller-supplied join colours, invoked as a composable function
 * with no theme lookup.
 */
package com.daltadex.teams.uitoolkit.components.button

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

internal class JoinButtonContent(
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val buttonJoinColors: ButtonJoinColors,
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val modifier: Modifier,
    private val enabled: Boolean
) {
    @Composable
    @SuppressLint("ComposableNaming")
    operator fun invoke() {
        // The style depends only on the join colours, size and weight. enabled is not part of it
        // and goes straight to the button.
        val buttonStyle: WebexButtonStyle =
            getJoinButtonStyle(
                buttonJoinColors = buttonJoinColors,
                buttonSize = buttonSize,
                fontWeight = fontWeight
            )

        // buttonSize is not passed here, so size reaches the button only through the style built
        // above.
        WebexTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = buttonStyle,
            modifier = modifier,
            enabled = enabled
        )
    }
}
