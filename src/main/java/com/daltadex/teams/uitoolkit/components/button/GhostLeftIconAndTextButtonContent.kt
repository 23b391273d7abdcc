/*
 * Builds a ghost-styled button with one icon beside its text, rendered by invoking an instance
 * inside composition. It follows the same steps as the two-icon ghost variant: a theme-based
 * style, then an optional text colour override.
 */
package com.daltadex.teams.uitoolkit.components.button

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * All values are stored as given. The theme lookup happens only inside invoke.
 */
internal  class GhostLeftIconAndTextButtonContent(
    private val buttonSize: WebexButtonSize,
    private val textAccentColor: Boolean,
    private val fontWeight: FontWeight,
    private val enabled: Boolean,
    private val textColor: Color?,
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val modifier: Modifier,
    @DrawableRes private val iconId: Int,
    private val iconTint: Color,
    private val testTag: String
) {
    @Composable
    @SuppressLint("ComposableNaming")
    operator fun invoke() {
        // The default text colour depends on textAccentColor and enabled. The block below may
        // discard that choice.
        var buttonStyle = getGhostButtonStyle(
            webexColors = WebexTeamsTheme.colors,
            buttonSize = buttonSize,
            textAccentColor = textAccentColor,
            fontWeight = fontWeight,
            enabled = enabled
        )
        // When textColor is set, the replacement text style is built without enabled or
        // textAccentColor, so the explicit colour wins over both.
        textColor?.let {
            // Only the text style changes. The other ghost style fields stay as
            // getGhostButtonStyle produced them.
            buttonStyle = buttonStyle.copy(
                buttonTextStyle = getButtonTextStyle(
                    buttonSize = buttonSize,
                    contentColor = textColor,
                    fontWeight = fontWeight
                )
            )
        }

        // iconTint is independent of textColor, so callers must set both to recolour text and icon
        // together.
        WebexIconAndTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = buttonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            tint = iconTint,
            enabled = enabled,
            testTag = testTag
        )
    }
}
