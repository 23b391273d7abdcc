package com.daltadex.teams.ui.messages.nativeplayer

/** Told when the video player's controls show or hide and as playback moves on (position in ms). */
interface OnVideoControllerListener {
    fun onControllerVisibilityChanged(isVisible: Boolean)
    fun onVideoProgressUpdated(position: Long)
}
