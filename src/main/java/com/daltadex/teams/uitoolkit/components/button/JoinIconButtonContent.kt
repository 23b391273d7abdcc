package com.daltadex.teams.uitoolkit.components.button

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

/**
 * Join style Icon Button content with Webex icon to show up in Rows.
 *
 * @param onClick Executed when tapped.
 * @param contentDescription Accessibility Text.
 * @param iconId Icon id.
 * @param modifier Modifier
 * @param buttonSize Button Size.
 * @param enabled Determine if the button should be enabled.
 */
internal class JoinIconButtonContent(
    private val buttonJoinColors: ButtonJoinColors,
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    @DrawableRes private val iconId: Int,
    private val enabled: Boolean,
    private val testTag: String
) {
    /**
     * Called as invoke() so the instance renders like a composable. The lint suppression covers
     * the lowercase name.
     */
    @Composable
    @SuppressLint("ComposableNaming")
    operator fun invoke() {
        // Colors come from the passed ButtonJoinColors, not the theme. The same instance always
        // yields the same palette.
        val buttonStyle: WebexButtonStyle =
            getDefaultJoinButtonColor(buttonJoinColors)

        // enabled and testTag go to the button. testTag may be null.
        WebexIconButton(
            onClick = onClick,
            contentDescription = contentDescription,
            buttonStyle = buttonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            enabled = enabled,
            testTag = testTag
        )
    }
}
