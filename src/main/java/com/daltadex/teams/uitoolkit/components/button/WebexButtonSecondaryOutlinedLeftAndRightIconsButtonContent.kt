/*
 * Holds the arguments for a text button with icons on both sides; when invoked during composition,
 * it builds the secondary outlined style from the theme colors, size, font weight and enabled
 * state, then draws WebexLeftAndRightIconsAndTextButton.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class WebexButtonSecondaryOutlinedLeftAndRightIconsButtonContent(
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val modifier: Modifier,
    private val rightIconId: Int,
    private val rightIconTint: Color,
    private val leftIconId: Int,
    private val leftIconTint: Color,
    private val testTag: String
) {
    @Composable
    operator fun invoke() {
        // The style is computed anew on each invoke() from these vals, so new values need a new
        // instance.
        val webexButtonStyle =
            getSecondaryOutlinedButtonStyle(WebexTeamsTheme.colors, buttonSize, fontWeight, enabled)
        // Right icon arguments come before left ones; because they are positional and share types,
        // reordering them would swap the sides unnoticed.
        WebexLeftAndRightIconsAndTextButton(
            onClick,
            text,
            contentDescription,
            webexButtonStyle,
            buttonSize,
            modifier,
            rightIconId,
            rightIconTint,
            leftIconId,
            leftIconTint,
            enabled,
            testTag
        )
    }
}
