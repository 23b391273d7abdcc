/*
 * Draws an icon-only outlined join-style button. invoke derives an icon button style from the join
 * colours alone and passes it, with the size, icon, description and test tag, to the shared icon
 * button composable.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

@Suppress("ComposableParamOrder")
internal class JoinOutlinedIconButtonContent(
    private val onClick: () -> Unit,
    private val contentDescription: String,
    private val buttonJoinColors: ButtonJoinColors,
    private val buttonSize: WebexIconButtonSize,
    private val modifier: Modifier,
    private val iconId: Int,
    private val testTag: String
) {

    @Composable
    operator fun invoke() {
        // Size plays no part in choosing this style and reaches only the icon button. No enabled
        // flag is passed.
        val iconButtonStyle = getJoinOutlinedIconButtonStyle(buttonJoinColors = buttonJoinColors)
        WebexIconButton(
            onClick = onClick,
            contentDescription = contentDescription,
            buttonStyle = iconButtonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            testTag = testTag
        )
    }
}
