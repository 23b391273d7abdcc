/*
 * Draws the pause icon over the whole enclosing box, tinted with the theme's away-presence avatar
 * color and labeled "hold" for accessibility.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.getWebexColors

@Composable
fun BoxScope.CallingPipHoldIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_pause_filled),
        modifier = Modifier.fillMaxSize(),
        tint = getWebexColors().avatarColors.avatarPresenceIconAway,
        contentDescription = "hold"
    )
}
