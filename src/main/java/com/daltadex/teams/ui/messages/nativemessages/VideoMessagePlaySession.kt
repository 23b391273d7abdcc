package com.daltadex.teams.ui.messages.nativemessages

import java.util.UUID

/**
 * Represents a session for playing a video message.
 */
interface VideoMessagePlaySession {
    /**
     * The ID of the message containing the video.
     */
    val messageId: UUID

    /**
     * The index of the video content item in the message.
     */
    val contentIndex: Int

    /**
     * True if the video message is queued to play.
     */
    val isPlayQueued: Boolean

    /**
     * Returns true if the video message is currently playing.
     */
    val isPlaying: Boolean

    /**
     * The current position of the video message that is playing.
     */
    val currentVideoPosition: Long

    /**
     * Sets whether the video message is playing.
     */
    fun setPlaying(playing: Boolean)

    /**
     * Notifies when the video message has been scrolled off screen.
     */
    fun onScrolledOffScreen()

    /**
     * Called when the view is stopped.
     */
    fun viewOnStop()
}
