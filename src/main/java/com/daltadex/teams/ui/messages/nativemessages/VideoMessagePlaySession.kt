package com.daltadex.teams.ui.messages.nativemessages

import java.util.UUID

/**
 * Represents a session for playing a video message.
 */
interface VideoMessagePlaySession {
    /**
     * The ID of the message containing the video.
     */
    fun getMessageId(): UUID?

    /**
     * The index of the video content item in the message.
     */
    fun getContentIndex(): Int

    /**
     * True if the video message is queued to play.
     */
    fun isPlayQueued(): Boolean

    /**
     * Returns true if the video message is currently playing.
     */
    fun isPlaying(): Boolean

    /**
     * The current position of the video message that is playing.
     */
    fun getCurrentVideoPosition(): Long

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
