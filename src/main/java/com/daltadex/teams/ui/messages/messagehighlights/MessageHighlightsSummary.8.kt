package com.daltadex.teams.ui.messages.messagehighlights

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
private fun Scrim(
    color: Color = WebexTeamsTheme.colors.themeOverlayColors.themeOverlayPrimary.copy(alpha = 0.5f),
    onDismiss: () -> Unit,
    visible: Boolean
) {
    // Animates 0 to 1 on show and back on hide; drawRect scales the color's own 0.5 alpha, so a
    // fully shown scrim is half opaque.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1.0f else 0.0f,
        animationSpec = TweenSpec()
    )

    // Only a visible scrim takes taps, so while it fades out it no longer blocks or dismisses
    // anything underneath.
    val dismissModifier = if (visible) {
        Modifier.clickable { onDismiss() }
    } else {
        Modifier
    }

    Canvas(
        Modifier
            .fillMaxSize()
            .then(dismissModifier)
    ) {
        drawRect(color, alpha = alpha)
    }
}

@Composable
fun BottomSheetListItem(text: String, @DrawableRes iconId: Int, onClick: () -> Unit) {
    // This same source must be passed to clickable below, or isPressed never changes and the
    // pressed background never shows.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive

    // The ripple is turned off (indication = null), so the press background is the only touch
    // feedback. It comes before padding, so it fills the whole padded row.
    Row(
        modifier = Modifier
            .then(if (isPressed)
                Modifier.background(backgroundColor)
            else Modifier)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.message_highlights_context_menu_item_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp),
            tint = WebexTeamsTheme.colors.listItemColors.listItemIcon
        )

        WebexText.PrimaryText(text = text)
    }
}

@Preview
@Composable
fun BottomSheetListItemPreview() {
    WebexTeamsTheme {
        BottomSheetListItem("text", R.drawable.ic_link) { }
    }
}
