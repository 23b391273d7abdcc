/*
 * Dims the app image to half opacity while muted and restores full opacity otherwise.
 */
package com.daltadex.teams.notifications

import android.widget.ImageView

internal class OverlayAlphaCallback(private val appImage: ImageView) : (Boolean) -> Unit {
    override fun invoke(isMuted: Boolean) {
        if (isMuted) {
            appImage.alpha = 0.5f
        } else {
            appImage.alpha = 1.0f
        }
    }
}
