/*
 * Renders a cancel icon button whose style comes from the theme colors alone.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun CancelIconButtonContent(
    onClick: () -> Unit,
    contentDescription: String,
    buttonSize: WebexIconButtonSize,
    modifier: Modifier,
    @DrawableRes iconId: Int,
    testTag: String
) {
    val style = getDefaultCancelButtonColor(WebexTeamsTheme.colors)
    // The arguments before testTag are positional, so their order must match WebexIconButton's
    // parameter order.
    WebexIconButton(onClick, contentDescription, style, buttonSize, modifier, iconId, testTag = testTag)
}
