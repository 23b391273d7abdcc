/*
 * Renders a secondary outlined button with text, an icon and a badge icon, using
 * WebexRightIconAndTextButtonWithTopRightIconBadge. invoke first computes the outlined style from
 * the theme colours, size, weight and enabled, then forwards it with every constructor value. The
 * badge has its own icon, tint and modifier, kept separate from the main icon's.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Thirteen constructor values; badgeModifier applies only to the badge, while modifier applies to
 * the whole button.
 */
internal class WebexButtonSecondaryOutlinedButtonWithTopRightIconBadgeContent(
    private val buttonSize: WebexButtonSize,
    private val fontWeight: FontWeight,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val text: String,
    private val contentDescription: String,
    private val modifier: Modifier,
    private val iconId: Int,
    private val tint: Color,
    private val badgeIconId: Int,
    private val badgeTint: Color,
    private val badgeModifier: Modifier,
    private val testTag: String,
) {
    /**
     * Nothing is cached, so the style follows the current theme on every composition.
     */
    @Composable
    operator fun invoke() {
        // The style is computed before the call and held in a local so it can be passed as one
        // argument.
        val buttonStyle = getSecondaryOutlinedButtonStyle(
            webexColors = WebexTeamsTheme.colors,
            buttonSize = buttonSize,
            fontWeight = fontWeight,
            enabled = enabled
        )
        // testTag is forwarded here and in the icon and image variants, but the plain and outlined
        // text variants take none.
        WebexRightIconAndTextButtonWithTopRightIconBadge(
            onClick = onClick,
            text = text,
            contentDescription = contentDescription,
            buttonStyle = buttonStyle,
            buttonSize = buttonSize,
            modifier = modifier,
            iconId = iconId,
            tint = tint,
            badgeIconId = badgeIconId,
            badgeTint = badgeTint,
            badgeModifier = badgeModifier,
            enabled = enabled,
            testTag = testTag,
        )
    }
}
