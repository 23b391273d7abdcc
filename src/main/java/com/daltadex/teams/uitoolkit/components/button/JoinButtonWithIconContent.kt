/*
 * Renders a join-coloured button with an icon and text. Unlike the ghost variants, it has no text
 * colour override and takes the icon tint from the computed style.
 */
package com.daltadex.teams.uitoolkit.components.button

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

/**
 * Join colours come from the caller rather than the theme, so this class reads no composition
 * locals.
 */
internal class JoinButtonWithIconContent(
    private val buttonJoinColors: ButtonJoinColors,
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val modifier: Modifier,
    @DrawableRes private val iconId: Int,
    private val enabled: Boolean,
    private val testTag: String
) {
    @Composable
    @SuppressLint("ComposableNaming")
    operator fun invoke() {
        // enabled is not an input to the style and is handed only to the button below.
        val buttonStyle: WebexButtonStyle =
            getJoinButtonStyle(
                buttonJoinColors = buttonJoinColors,
                buttonSize = buttonSize,
                fontWeight = fontWeight
            )
        // Taking the tint from contentColor makes the icon follow the join colours without a
        // separate tint argument.
        val iconColor = buttonStyle.contentColor

        // Unlike the text-only join button, buttonSize goes to both the style builder and the
        // button itself.
        WebexIconAndTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = buttonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            tint = iconColor,
            enabled = enabled,
            testTag = testTag
        )
    }
}
