package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Plays the video file of one message row. At most one file plays at a time: the playing player
 * is kept here, so any row can stop or pause it, and starting one stops the other.
 */
class MediaFilePlayer private constructor(
    context: Context,
    val filePath: String,
    private val listener: SessionEventListener
) : PlaybackPreparer, Player.Listener {

    /** What the row hears of its playback. progress is the fraction played. */
    interface SessionEventListener {
        fun onStart(duration: Long)
        fun onStop()
        fun onPause()
        fun onProgress(progress: Double, currentPosition: Long)
        fun onError()
        fun onVolumeChanged(volume: Float)
    }

    var mediaPlayer: SimpleExoPlayer? = SimpleExoPlayer.Builder(context).build().apply {
        setMediaItem(MediaItem.fromUri(Uri.parse(filePath)))
        volume = if (isDeviceVolumeOn) 1f else 0f
        addListener(this@MediaFilePlayer)
    }
        private set

    private val handler = Handler(Looper.getMainLooper())

    private var pendingSeekFraction = 0.0

    private val progressUpdate = object : Runnable {
        override fun run() {
            mediaPlayer?.let {
                if (it.duration > 0) listener.onProgress(it.currentPosition.toDouble() / it.duration, it.currentPosition)
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    /** Starts playback at the given fraction of the file, stopping whatever else plays. */
    fun play(fromFraction: Double) {
        current?.takeIf { it !== this }?.stop()
        current = this
        mediaPlayer?.run {
            prepare()
            pendingSeekFraction = fromFraction
            if (duration > 0) {
                seekTo((duration * fromFraction).toLong())
                pendingSeekFraction = 0.0
            }
            playWhenReady = true
        }
    }

    override fun preparePlayback() {
        mediaPlayer?.prepare()
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_READY -> if (mediaPlayer?.playWhenReady == true) {
                mediaPlayer?.let {
                    if (pendingSeekFraction > 0 && it.duration > 0) {
                        it.seekTo((it.duration * pendingSeekFraction).toLong())
                        pendingSeekFraction = 0.0
                    }
                }
                listener.onStart(mediaPlayer?.duration ?: 0L)
                handler.removeCallbacks(progressUpdate)
                handler.post(progressUpdate)
            }
            Player.STATE_ENDED -> stop()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        handler.removeCallbacks(progressUpdate)
        listener.onError()
    }

    override fun onVolumeChanged(volume: Float) = listener.onVolumeChanged(volume)

    private fun pause() {
        mediaPlayer?.playWhenReady = false
        handler.removeCallbacks(progressUpdate)
        listener.onPause()
    }

    private fun stop() {
        mediaPlayer?.playWhenReady = false
        handler.removeCallbacks(progressUpdate)
        if (current === this) current = null
        listener.onStop()
    }

    fun destroyMediaPlayer() {
        handler.removeCallbacks(progressUpdate)
        mediaPlayer?.release()
        mediaPlayer = null
        if (current === this) current = null
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 200L
        private var current: MediaFilePlayer? = null

        /** Whether videos play with sound; toggled by the rows' volume buttons. */
        var isDeviceVolumeOn = true
            private set

        fun newInstance(context: Context, filePath: String, listener: SessionEventListener) =
            MediaFilePlayer(context.applicationContext, filePath, listener)

        fun forceStop() {
            current?.stop()
        }

        fun forcePause(filePath: String) {
            current?.takeIf { it.filePath == filePath }?.pause()
        }

        fun toggleVideoVolume() {
            isDeviceVolumeOn = !isDeviceVolumeOn
            current?.mediaPlayer?.volume = if (isDeviceVolumeOn) 1f else 0f
        }
    }
}
