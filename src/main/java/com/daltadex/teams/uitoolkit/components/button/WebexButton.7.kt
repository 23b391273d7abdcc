package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

// The join and cancel button composables wrap their content in a provider
// that turns off the minimum interactive size.
object WebexButton {

    /**
     * badgeText and badgeModifier have no defaults, so every call site must pass both along with
     * iconId.
     */
    @Composable
    fun JoinIconWithBadgeButton(
        onClick: () -> Unit,
        enabled: Boolean = true,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        iconId: Int,
        testTag: String = "webex_icon_button_type",
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
        badgeText: String,
        badgeModifier: Modifier) {
        // Material 3 would otherwise pad the button out to its minimum touch target, so the drawn
        // size would stop matching buttonSize. The override reaches only the composables inside
        // this block, not siblings or the caller.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
                JoinIconWithBadgeButtonContent(
                    onClick = onClick,
                    modifier = modifier,
                    iconId = iconId,
                    enabled = enabled,
                    contentDescription = contentDescription,
                    buttonSize = buttonSize,
                    testTag = testTag,
                    buttonJoinColors = buttonJoinColors,
                    badgeText = badgeText,
                    badgeModifier = badgeModifier
                )
        }
    }

    /**
     * Uses the same default testTag as JoinIconWithBadgeButton, so a test that finds both on one
     * screen needs distinct tags.
     */
    @Composable
    fun JoinOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexIconButtonSize = WebexIconButtonSize.SMALL,
        iconId: Int,
        testTag: String = "webex_icon_button_type",
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors
    ) {
        // Same override as above; without it this button grows past its outlined size.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false
        ) {
            JoinOutlinedIconButtonContent(
                onClick = onClick,
                modifier = modifier,
                iconId = iconId,
                contentDescription = contentDescription,
                buttonSize = buttonSize,
                testTag = testTag,
                buttonJoinColors = buttonJoinColors
            )
        }
    }

    /**
     * Sized by WebexButtonSize, unlike the two icon buttons, which take WebexIconButtonSize.
     */
    @Composable
    fun CancelButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        enabled: Boolean = true
    ) {
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            CancelButtonContent(
                onClick = onClick,
                text = text,
                enabled = enabled,
                contentDescription = contentDescription,
                buttonSize = buttonSize,
                fontWeight = fontWeight,
                modifier = modifier,
            )
        }
    }
}
