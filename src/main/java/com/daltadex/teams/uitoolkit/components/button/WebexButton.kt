package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.black
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors

// Primary button composables; each turns off the minimum interactive size enforcement
// for its content.
object WebexButton {

    /**
     * Primary button with a text label.
     */
    @Composable
    fun PrimaryButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        enabled: Boolean = true,
        buttonPrimaryColors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors
    ) {
        // Material3 normally enlarges clickable components to a minimum touch target, usually
        // 48dp. Providing false lets the button keep the height set by buttonSize. The override
        // covers only the content inside this block, not the caller's other components.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The modifier goes to the content, not the provider. CompositionLocalProvider adds no
            // layout node, so the content is the outermost node the caller sizes and places.
            PrimaryButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonPrimaryColors = buttonPrimaryColors,
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                enabled = enabled,
                modifier = modifier
            )
        }
    }

    /**
     * Primary button with icon and text items.
     */
    @Composable
    fun PrimaryButtonWithIcon(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        @DrawableRes iconId: Int,
        tint: Color = black,
        testTag: String = "webex_button_icon",
        enabled: Boolean = true,
        buttonPrimaryColors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors
    ) {
        // Turning off the touch-target enforcement here too keeps the icon-and-text variant the
        // same height as the text-only one at each WebexButtonSize.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            PrimaryButtonWithIconContent(
                buttonPrimaryColors = buttonPrimaryColors,
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                enabled = enabled,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                iconId = iconId,
                tint = tint,
                testTag = testTag
            )
        }
    }

    /**
     * Primary button with icon item only.
     */
    @Composable
    fun PrimaryIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
        buttonPrimaryColors: ButtonPrimaryColors = WebexTeamsTheme.colors.buttonPrimaryColors
    ) {
        // Without this, an icon-only button smaller than the minimum touch target would be padded
        // out, and its drawn size would no longer match WebexIconButtonSize.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            PrimaryIconButtonContent(
                buttonPrimaryColors = buttonPrimaryColors,
                onClick = onClick,
                contentDescription = contentDescription,
                buttonSize = buttonSize,
                modifier = modifier,
                iconId = iconId,
                enabled = enabled,
                testTag = testTag
            )
        }
    }
}
