package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

/**
 * Public component class for Webex buttons.
 */
@Suppress("TooManyFunctions")
object WebexButton {
    /**
     * Join button composable.
     *
     * Minimum interactive component size enforcement is turned off for the button content.
     *
     * @param onClick Callback when button is clicked
     * @param modifier Optional modifier for the button
     * @param text The text to display on the button (no default, must be provided)
     * @param contentDescription Content description for the button (default: empty)
     * @param buttonSize Size of the button (default: SMALL)
     * @param fontWeight Font weight of the button text (default: Normal)
     * @param buttonJoinColors Colors of the button (default: the theme's join button colors)
     * @param enabled Whether the button is enabled (default: true)
     */
    @Composable
    fun JoinButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
        enabled: Boolean = true,
    ) {
        // LocalMinimumInteractiveComponentEnforcement is deprecated in Material3, and the
        // suppression silences that warning. Providing false stops Material3 components composed
        // inside from padding their touch target up to the minimum interactive size, so the button
        // is laid out at the height set by buttonSize instead of being enlarged.
        @Suppress("DEPRECATION")
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The false value reaches only what is composed inside this lambda; siblings and
            // callers keep the default enforcement.
            JoinButtonContent(
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                buttonJoinColors = buttonJoinColors,
                size = buttonSize,
                fontWeight = fontWeight,
                modifier = modifier,
                enabled = enabled,
            )
        }
    }

    /**
     * Join button composable with an icon.
     *
     * Minimum interactive component size enforcement is turned off for the button content.
     *
     * @param onClick Callback when button is clicked
     * @param text The text to display on the button (no default, must be provided)
     * @param modifier Optional modifier for the button
     * @param contentDescription Content description for the button (default: empty)
     * @param buttonSize Size of the button (default: SMALL)
     * @param fontWeight Font weight of the button text (default: Normal)
     * @param iconId Resource id of the icon (no default, must be provided)
     * @param testTag Test tag for UI testing (default: "webex_button_icon")
     * @param enabled Whether the button is enabled (default: true)
     * @param buttonJoinColors Colors of the button (default: the theme's join button colors)
     */
    @Composable
    fun JoinButtonWithIcon(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        contentDescription: String = "",
        buttonSize: WebexButtonSize = WebexButtonSize.SMALL,
        fontWeight: FontWeight = FontWeight.Normal,
        iconId: Int,
        testTag: String = "webex_button_icon",
        enabled: Boolean = true,
        buttonJoinColors: ButtonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
    ) {
        // Same provider as in JoinButton, so both join buttons measure alike with and without an
        // icon; change the two together.
        @Suppress("DEPRECATION")
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // Arguments are named, so their order here does not matter; iconId and testTag are
            // passed through unchanged.
            JoinButtonWithIconContent(
                buttonJoinColors = buttonJoinColors,
                size = buttonSize,
                fontWeight = fontWeight,
                onClick = onClick,
                text = text,
                contentDescription = contentDescription,
                modifier = modifier,
                iconId = iconId,
                enabled = enabled,
                testTag = testTag,
            )
        }
    }

}
