package com.daltadex.teams.uitoolkit.components.button

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Ghost style Icon Button content with Webex icon to show up in Rows.
 *
 * @param onClick Executed when tapped.
 * @param contentDescription Accessibility Text.
 * @param iconId Icon id.
 * @param modifier Modifier
 * @param buttonSize Button Size.
 */
internal class GhostIconButtonContent(
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    @DrawableRes private val iconId: Int
) {
    /**
     * Called as invoke() so callers use the instance like a composable. The lint suppression
     * covers the lowercase name.
     */
    @Composable
    @SuppressLint("ComposableNaming")
    operator fun invoke() {
        // Theme colors are read during composition, not stored in the instance.
        val buttonStyle: WebexButtonStyle =
            getDefaultGhostButtonColor(WebexTeamsTheme.colors)

        // No enabled or testTag is passed, so WebexIconButton's defaults apply.
        WebexIconButton(
            onClick = onClick,
            contentDescription = contentDescription,
            buttonStyle = buttonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId
        )
    }
}
