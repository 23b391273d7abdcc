/*
 * The body of a DisposableEffect. It starts a Glide bitmap load of the item's thumbnail into the
 * shared custom target, with a file-image placeholder shown while the load runs. It returns a
 * disposable that clears the same target. The disposable is built first and the load is started
 * inside also, so the clean-up handle is returned even when starting the load throws.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.bumptech.glide.RequestManager
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private class ImageViewDisposableEffect(
    private val requestManager: RequestManager,
    private val whiteboardItemEx: WhiteboardItemEx,
    private val customTarget: ImageViewCustomTarget
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(value: DisposableEffectScope) =
        ImageViewDisposable(
            requestManager = requestManager,
            customTarget = customTarget
        ).also {
            // Load failures are ignored; the placeholder stays shown
            runCatching {
                requestManager.asBitmap()
                    .load(whiteboardItemEx.item.thumbnail)
                    .placeholder(R.drawable.ic_file_image)
                    .into(customTarget)
            }
        }
}
