/*
 * Renders a character button: it builds a style from the current theme colors plus the caller's
 * background color and optional text color. It then passes that style and the remaining arguments
 * unchanged to WebexCharacterButton.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun AvatarWithCharacterButtonContent(
    onClick: () -> Unit,
    backgroundColor: Color,
    textColor: Color?,
    buttonSize: WebexIconButtonSize,
    modifier: Modifier,
    text: String,
    isLocked: Boolean,
    iconId: Int?
) {
    // textColor may be null and is passed on as is.
    val style = getAvatarCharacterIconButtonStyle(
        WebexTeamsTheme.colors,
        backgroundColor,
        textColor
    )
    WebexCharacterButton(
        onClick = onClick,
        buttonStyle = style,
        buttonSize = buttonSize,
        modifier = modifier,
        text = text,
        isLocked = isLocked,
        iconId = iconId
    )
}
