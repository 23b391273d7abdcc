/*
 * Wraps a SelfVideoLayout, fixes its overlay mode at construction, and forwards view updates,
 * margins, mirroring and click callbacks to it. In overlay mode the display name is shown only for
 * non-local video, and reactions get the minimum size. Outside overlay mode the name is always
 * shown.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo

class SelfViewController(val selfVideoLayout: SelfVideoLayout, val isOverlay: Boolean) {

    init {
        selfVideoLayout.isOverlayView = isOverlay
        selfVideoLayout.showDisplayName = !isOverlay
    }

    fun updateView(videoItem: VideoItemInfo) {
        selfVideoLayout.showDisplayName = !isOverlay || !videoItem.isLocalVideo()
        selfVideoLayout.updateView(videoItem)
        if (isOverlay) {
            selfVideoLayout.updateReactionSize(
                selfVideoLayout.context.resources.getDimensionPixelSize(R.dimen.video_reaction_min_size)
            )
        }
    }

    fun unBindRenderSink() {
        selfVideoLayout.dismissView()
    }

    fun updateViewMargins(isFullScreen: Boolean, bottomMargin: Int, leftSpace: Int) {
        // isOverlayView was set from isOverlay in init, so this passes for overlay controllers
        // unless the flag is changed elsewhere.
        if (selfVideoLayout.isOverlayView) {
            selfVideoLayout.updateViewMargins(isFullScreen, bottomMargin, leftSpace)
        }
    }

    fun setViewClickedCallback(viewActionsCallback: ViewActionsCallback) {
        selfVideoLayout.setViewClickedCallback(viewActionsCallback)
    }

    fun setMirror(isMirror: Boolean) {
        selfVideoLayout.setMirror(isMirror)
    }
}
