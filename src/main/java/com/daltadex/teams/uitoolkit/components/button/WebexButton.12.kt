package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object WebexButton {
    /**
     * A composable function for a secondary outlined button with multiple options
     */

    @Composable
    fun SecondaryOutlinedLeftAndRightIconsButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        rightIconId: Int,
        leftIconId: Int,
        rightIconTint: Color =  Color.Unspecified,
        leftIconTint: Color = Color.Unspecified,
        fontWeight: FontWeight = FontWeight.Normal,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
    ) {
        // Material 3 components inside this scope are not padded up to the minimum touch-target
        // size, so the button's bounds follow buttonSize rather than growing to that minimum.
        // Removing the provider can enlarge the layout.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            // Arguments are passed by name, so their order here need not match the content
            // function's parameter order.
            SecondaryOutlinedLeftAndRightIconsButtonContent(
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                enabled = enabled,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                rightIconId = rightIconId,
                leftIconId = leftIconId,
                rightIconTint = rightIconTint,
                leftIconTint = leftIconTint,
                testTag = testTag,
            )
        }
    }

    /**
     * A composable function for a secondary outlined button with icon badge in Top Right
     */
    @Composable
    fun SecondaryOutlinedButtonWithTopRightIconBadge(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        iconId: Int,
        tint: Color = Color.Unspecified,
        badgeIconId: Int,
        badgeTint: Color = Color.Unspecified,
        badgeModifier: Modifier = Modifier,
        fontWeight: FontWeight = FontWeight.Normal,
        testTag: String = "webex_icon_button_type",
        enabled: Boolean = true,
    ) {
        // Same touch-target override as the two-icon button, so both variants measure alike for a
        // given buttonSize.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            // badgeModifier is forwarded separately from modifier so callers can adjust the badge
            // independently of the button.
            SecondaryOutlinedButtonWithTopRightIconBadgeContent(
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                enabled = enabled,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                iconId = iconId,
                tint = tint,
                badgeIconId = badgeIconId,
                badgeTint = badgeTint,
                badgeModifier = badgeModifier,
                testTag = testTag,
            )
        }
    }
}
