package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors

// Icon, avatar and ghost button composables of WebexButton; each of them wraps its
// content in a minimum-size enforcement override.
@OptIn(ExperimentalMaterial3Api::class)
object WebexButton {

    /**
     * This is an icon-only button. When buttonMessageColors is not passed, it takes the current
     * theme's colors at composition time.
     */
    @Composable
    fun MessageIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        buttonMessageColors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors,
        @DrawableRes iconId: Int,
    ) {
        // Turning off minimum interactive size enforcement stops Material3 from padding the button
        // out to its minimum touch target, so it lays out at the size buttonSize picks. The
        // override only reaches this content, not the caller's other composables.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            MessageIconButtonContent(
                onClick = onClick,
                contentDescription = contentDescription,
                buttonMessageColors = buttonMessageColors,
                buttonSize = buttonSize,
                modifier = modifier,
                iconId = iconId,
            )
        }
    }

    /**
     * isLocked is passed on as isLockMode. iconId and textColor stay null unless given and reach
     * the content unchanged.
     */
    @Composable
    fun AvatarWithCharacterButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.LARGE,
        text: String = "",
        backgroundColor: Color,
        isLocked: Boolean = false,
        @DrawableRes iconId: Int? = null,
        textColor: Color? = null,
    ) {
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            AvatarWithCharacterButtonContent(
                onClick = onClick,
                backgroundColor = backgroundColor,
                textColor = textColor,
                buttonSize = buttonSize,
                modifier = modifier,
                text = text,
                isLockMode = isLocked,
                iconId = iconId,
            )
        }
    }

    /**
     * text has no default, so every caller must supply it. enabled and fontWeight go straight
     * through to the content.
     */
    @Composable
    fun GhostButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        textAccentColor: Boolean = false,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        enabled: Boolean = true,
    ) {
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            GhostButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonSize = buttonSize,
                textAccentColor = textAccentColor,
                fontWeight = fontWeight,
                enabled = enabled,
                modifier = modifier,
            )
        }
    }

    /**
     * This uses the same enforcement override as the other buttons, so the small default size is
     * not enlarged.
     */
    @Composable
    fun GhostIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        @DrawableRes iconId: Int,
    ) {
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            GhostIconButtonContent(
                onClick = onClick,
                contentDescription = contentDescription,
                buttonSize = buttonSize,
                modifier = modifier,
                iconId = iconId,
            )
        }
    }
}
