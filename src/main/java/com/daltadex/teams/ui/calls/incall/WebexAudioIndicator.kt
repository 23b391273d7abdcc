package com.daltadex.teams.ui.calls.incall

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The small round badge drawn on a corner of an audio control button (hard mute, music mode): a
 * circle filled with contentColor holding the icon. Without an icon it only takes the badge's
 * space.
 */
@Composable
fun WebexAudioIndicator(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    contentColor: Color = Color.Transparent
) {
    Box(
        modifier = modifier
            .size(22.dp)
            .clip(CircleShape)
            .background(contentColor),
        contentAlignment = Alignment.Center
    ) {
        if (icon != null) {
            Image(painter = painterResource(id = icon), contentDescription = null)
        }
    }
}
