/*
 * When the effect leaves composition, it clears the custom target from Glide, which cancels any
 * pending load and resets the target.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.DisposableEffectResult
import com.bumptech.glide.RequestManager

internal class ImageViewDisposable(
    private val requestManager: RequestManager,
    private val customTarget: ImageViewCustomTarget
) : DisposableEffectResult {
    override fun dispose() {
        requestManager.clear(customTarget)
    }
}
