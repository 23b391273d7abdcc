/*
 * Renders an outlined cancel icon button whose style depends only on the theme colors, while size,
 * icon and test tag come from the caller.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun CancelOutlinedIconButtonContent(
    onClick: () -> Unit,
    contentDescription: String,
    buttonSize: WebexIconButtonSize,
    modifier: Modifier,
    @DrawableRes iconId: Int,
    testTag: String
) {
    val style = getCancelOutlinedIconButtonStyle(WebexTeamsTheme.colors)
    // The positional order must match WebexIconButton's parameters.
    WebexIconButton(onClick, contentDescription, style, buttonSize, modifier, iconId, testTag = testTag)
}
