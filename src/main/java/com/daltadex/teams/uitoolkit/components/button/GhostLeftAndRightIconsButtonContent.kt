/*
 * Builds a ghost-styled button with an icon on each side of its text, rendered by calling an
 * instance like a composable function. The base style comes from the current theme colours, and an
 * optional text colour then replaces only the text style before the button is drawn.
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
 * Holds every argument for one button. Nothing is resolved until invoke runs, so theme colours are
 * read during composition, not when the object is built.
 */
internal class GhostLeftAndRightIconsButtonContent(
    private val buttonSize: WebexButtonSize,
    private val textAccentColor: Boolean,
    private val fontWeight: FontWeight,
    private val enabled: Boolean,
    private val textColor: Color?,
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val modifier: Modifier,
    @DrawableRes private val rightIconId: Int,
    private val rightIconTint: Color,
    @DrawableRes private val leftIconId: Int,
    private val leftIconTint: Color,
    private val testTag: String
) {
    /**
     * The ComposableNaming suppression allows the lowercase operator name, so callers can write
     * content() inside a composable.
     */
    @Composable
    @SuppressLint("ComposableNaming")
    operator fun invoke() {
        // This is a var because the textColor branch below may replace it. Here, enabled and
        // textAccentColor shape the default text style.
        var buttonStyle = getGhostButtonStyle(
            webexColors = WebexTeamsTheme.colors,
            buttonSize = buttonSize,
            textAccentColor = textAccentColor,
            fontWeight = fontWeight,
            enabled = enabled
        )
        // A null textColor keeps the text style from getGhostButtonStyle. A non-null one rebuilds
        // the text style from size, colour and weight alone, so enabled and textAccentColor stop
        // affecting it.
        textColor?.let {
            // copy swaps only buttonTextStyle and keeps every other field of the ghost style as
            // built above.
            buttonStyle = buttonStyle.copy(
                buttonTextStyle = getButtonTextStyle(
                    buttonSize = buttonSize,
                    contentColor = textColor,
                    fontWeight = fontWeight
                )
            )
        }

        // The icon tints pass through unchanged rather than coming from buttonStyle, so a
        // textColor override does not recolour either icon.
        WebexLeftAndRightIconsAndTextButton(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = buttonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            rightIconId = rightIconId,
            rightIconTint = rightIconTint,
            leftIconId = leftIconId,
            leftIconTint = leftIconTint,
            enabled = enabled,
            testTag = testTag
        )
    }
}
