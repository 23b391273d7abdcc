package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

// Composable cancel and message button variants of the WebexButton object, each of which wraps
// its content in a provider that turns off the minimum interactive component size.
object WebexButton {

    /**
     * Cancel Outlined Button
     */
    @Composable
    fun CancelOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal
    ) {
        // Material3 pads interactive components out to a 48dp minimum touch target by default.
        // Providing false here lets the SMALL sizes render at their own dimensions. The override
        // reaches only content composed inside this block.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            // The caller's modifier is passed inside the provider, so it is applied within the
            // same scope as the disabled minimum size.
            CancelOutlinedButtonContent(
                onClick = onClick,
                text = text,
                contentDesc = contentDescription,
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                modifier = modifier
            )
        }


    }

    /**
     * Cancel Icon Button
     */
    @Composable
    fun CancelIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
        testTag: String = "webex_icon_button_type"
    ) {
        // This is the same override as in CancelOutlinedButton, so the chosen WebexIconButtonSize
        // is not padded to the 48dp minimum.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            CancelIconButtonContent(
                onClick = onClick,
                contentDesc = contentDescription,
                buttonSize = buttonSize,
                modifier = modifier,
                iconId = iconId,
                testTag = testTag
            )
        }


    }


    /**
     * Cancel Outline Icon Button
     */
    @Composable
    fun CancelOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
        testTag: String = "webex_icon_button_type"
    ) {
        // The same override keeps the outlined icon at its chosen WebexIconButtonSize.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            CancelOutlinedIconButtonContent(
                onClick = onClick,
                contentDesc = contentDescription,
                buttonSize = buttonSize,
                modifier = modifier,
                iconId = iconId,
                testTag = testTag
            )
        }
    }

    /**
     * Message Button
     */
    @Composable
    fun MessageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        buttonMessageColors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
    ) {
        // This is the same override. The default buttonMessageColors are read from WebexTeamsTheme
        // when the parameter is evaluated, before this provider applies.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            MessageButtonContent(
                onClick = onClick,
                text = text,
                contentDesc = contentDescription,
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                buttonMessageColors = buttonMessageColors,
                modifier = modifier
            )
        }
    }
}
