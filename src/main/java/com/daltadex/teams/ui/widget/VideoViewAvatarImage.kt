/*
 * Holds a drawable resource id and a tint colour, and its Content composable renders them as an
 * Icon inside a Box.
 */
package com.daltadex.teams.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Avatar image content: draws the given icon tinted with [color], or nothing when [drawableId] is 0.
 */
internal class VideoViewAvatarImage(@DrawableRes val drawableId: Int, val color: Color) {

    /**
     * Declared on BoxScope, so it can only be called from a Box's content; the icon fills the
     * whole box and every drawable gets the same "hold" content description.
     */
    @Composable
    fun BoxScope.Content() {
        if (drawableId != 0) {
            Icon(
                painter = painterResource(drawableId),
                contentDescription = "hold",
                modifier = Modifier.fillMaxSize(),
                tint = color
            )
        }
    }
}
