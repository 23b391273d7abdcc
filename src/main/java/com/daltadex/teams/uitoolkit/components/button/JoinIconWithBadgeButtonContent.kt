package com.daltadex.teams.uitoolkit.components.button

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

/**
 * Join style Icon Button content with Webex icon and Badge to show up in Rows.
 *
 * @param modifier Modifier
 * @param iconId Icon id.
 * @param badgeText Badge Text content.
 * @param onClick Click Lambda.
 * @param contentDescription Accessibility Text.
 * @param buttonSize Size of the icon button.
 * @param enabled Determine if the button should be enabled.
 */
internal class JoinIconWithBadgeButtonContent(
    private val buttonJoinColors: ButtonJoinColors,
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    @DrawableRes private val iconId: Int,
    private val enabled: Boolean,
    private val testTag: String,

    private val badgeText: String,
    private val badgeModifier: Modifier
) {

    /**
     * Called as invoke() so the instance renders like a composable. The lint suppression covers
     * the lowercase name.
     */
    @Composable
    @SuppressLint("ComposableNaming")
    operator fun invoke() {
        // The button itself takes its colors from the supplied join palette.
        val buttonStyle: WebexButtonStyle =
            getDefaultJoinButtonColor(buttonJoinColors)
        // Badge colors come from the app theme, not from buttonJoinColors. Changing the join
        // palette leaves the badge unchanged.
        val badgeStyle: WebexButtonBadgeStyle = getDefaultButtonBadgeStyle(WebexTeamsTheme.colors)

        // badgeText is passed through as given, with no check here for an empty string.
        WebexIconAndBadgeButton(
            onClick = onClick,
            contentDescription = contentDescription,
            buttonStyle = buttonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            enabled = enabled,
            testTag = testTag,

            badgeText = badgeText,
            badgeModifier = badgeModifier,
            badgeStyle = badgeStyle
        )
    }
}
