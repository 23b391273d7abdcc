/*
 * Holds one lazily built ExoPlayer for a single lobby media URI and turns its callbacks into
 * LiveData for the UI. Call initialize before resumePlayer first builds the player; otherwise the
 * media item gets an empty URI. pausePlayer/resumePlayer and exitFullScreen/enterFullScreen share
 * playbackPosition and shouldResumePlay, so playback continues where it left off. Successful
 * readiness and playback errors are reported to lobbyViewModel.sendVideoPlaybackMetrics, and
 * onCleared detaches the listeners and releases the player.
 */
package com.daltadex.teams.ui.calls.incall.lobby

import android.app.Application
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.audio.AudioListener
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoListener
import com.daltadex.scf.commonhead.models.VideoPlaybackErrorType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel

class LobbyMediaVideoViewModel(application: Application, private val lobbyViewModel: CallingLobbyViewModel) :
        AndroidViewModel(application) {

    /**
     * Position in milliseconds. pausePlayer and exitFullScreen save it, and it is the start point
     * when the player is built or resumed.
     */
    private var playbackPosition: Long = 0
    /**
     * Start index passed to setMediaItems; the list holds one item, so only 0 is valid.
     */
    private var mediaItemIndex: Int = 0
    /**
     * Stays false here, so a newly built player prepares but does not start until play() is
     * called.
     */
    private var playWhenReady: Boolean = false
    private var mediaUri: String? = null
    /**
     * Records whether the player was playing when pausePlayer ran, so resumePlayer restarts
     * playback only in that case.
     */
    private var shouldResumePlay = false
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * The listener objects are created once and kept, so destroyPlayer can remove the same
     * instances it added.
     */
    private val playbackAudioListener: AudioListener = playbackAudioListener()
    private val playbackVideoListener: VideoListener = playbackVideoListener()
    private val playbackStateListener: Player.EventListener = playbackStateListener()
    var muteStatusLiveData = MutableLiveData(false)
    var playbackStateLiveData = MutableLiveData(Player.STATE_IDLE)
    var videoSizeLiveData = MutableLiveData<Size>()
    var mediaLoadFailedLiveData = MutableLiveData(false)
    var mediaHasAudioLiveData = MutableLiveData<Boolean>()

    /**
     * Only an exact volume of 0f counts as muted. A missing player reports false.
     */
    fun isAudioMuted(): Boolean {
        return exoPlayer?.volume == VOLUME_OFF
    }

    fun getExoPlayer(): SimpleExoPlayer? {
        return exoPlayer
    }

    fun muteAudio(mute: Boolean) {
        exoPlayer?.let { player ->
            player.volume = if (mute) VOLUME_OFF else VOLUME_ON
        }
    }

    fun hasAudio(): Boolean {
        // Null until onTracksChanged has posted a value, and null counts as no audio.
        return mediaHasAudioLiveData.value == true
    }

    fun initialize(mediaUri: String) {
        this.mediaUri = mediaUri
        TeamsLogger.debug("LobbyView", "media uri = $mediaUri")
    }

    /**
     * Clears the failure flag and prepares the existing player again. With no player, only the
     * flag is reset.
     */
    fun retry() {
        TeamsLogger.info("LobbyView", "retry")
        mediaLoadFailedLiveData.postValue(false)
        exoPlayer?.prepare()
    }

    fun enterFullScreen() {
        // After the end of the media, full screen restarts from 0 instead of seeking to the end
        // position.
        if (exoPlayer?.playbackState == Player.STATE_ENDED) {
            playbackPosition = 0
        }
        exoPlayer?.seekTo(playbackPosition)
        exoPlayer?.play()
    }

    fun exitFullScreen() {
        // An ended player is left as is. Its end position is saved, and enterFullScreen later
        // resets it to 0.
        if (exoPlayer?.playbackState != Player.STATE_ENDED) {
            exoPlayer?.pause()
        }
        playbackPosition = exoPlayer?.currentPosition ?: 0
    }

    fun pausePlayer() {
        exoPlayer?.let { player ->
            shouldResumePlay = player.isPlaying
            if (player.isPlaying) {
                player.pause()
            }
            playbackPosition = player.currentPosition
        }
    }

    fun resumePlayer() {
        exoPlayer?.let { player ->
            player.seekTo(playbackPosition)
            if (shouldResumePlay) {
                player.play()
            } else {
                player.prepare()
            }
        } ?: run {
            // Runs only when no player exists: on the first call, or after destroyPlayer.
            exoPlayer = SimpleExoPlayer.Builder(getApplication()).build()
            exoPlayer!!.apply {
                setMediaItems(listOf(MediaItem.fromUri(mediaUri ?: "")), mediaItemIndex, playbackPosition)
                setPlayWhenReady(this@LobbyMediaVideoViewModel.playWhenReady)
                addAudioListener(playbackAudioListener)
                videoComponent?.addVideoListener(playbackVideoListener)
                addListener(playbackStateListener)
                seekTo(playbackPosition)
                // Voice-communication usage with speech content. The false argument means the
                // player does not handle audio focus itself.
                setAudioAttributes(
                        AudioAttributes.Builder().setUsage(C.USAGE_VOICE_COMMUNICATION).setContentType(C.CONTENT_TYPE_SPEECH).build(),
                        false
                )
                prepare()
            }
        }
    }

    private fun destroyPlayer() {
        TeamsLogger.info("LobbyView", "destroyPlayer")
        // Listeners are removed before release, so a released player no longer posts to this view
        // model.
        exoPlayer?.apply {
            stop()
            removeListener(playbackStateListener)
            removeAudioListener(playbackAudioListener)
            videoComponent?.removeVideoListener(playbackVideoListener)
            release()
        }
        exoPlayer = null
    }

    override fun onCleared() {
        super.onCleared()
        TeamsLogger.info("LobbyView", "onCleared")
        destroyPlayer()
    }

    private fun playbackAudioListener() = object : AudioListener {
        override fun onVolumeChanged(volume: Float) {
            super.onVolumeChanged(volume)
            // Reads the player's volume rather than the argument. The result is delivered to
            // observers asynchronously through postValue.
            muteStatusLiveData.postValue(exoPlayer?.volume == VOLUME_OFF)
        }
    }

    private fun playbackVideoListener() = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            videoSizeLiveData.postValue(Size(width, height))
        }
    }

    private fun playbackStateListener() = object : Player.EventListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            TeamsLogger.info("LobbyView", "onPlaybackStateChanged playbackState=$playbackState")
            // Success is sent each time the state becomes READY, including after rebuffering, so
            // it can be reported more than once.
            if (playbackState == Player.STATE_READY) {
                lobbyViewModel.sendVideoPlaybackMetrics(true, VideoPlaybackErrorType.NoError, "")
            }
            playbackStateLiveData.postValue(playbackState)
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // Any type not matched below keeps these defaults: UnknownError with the top-level
            // message.
            var type = VideoPlaybackErrorType.UnknownError
            var msg: String? = error.message
            // The served ExoPlayer (2.14.2) has no TYPE_TIMEOUT or TYPE_OUT_OF_MEMORY; a timeout
            // arrives as TYPE_UNEXPECTED there.
            when (error.type) {
                ExoPlaybackException.TYPE_RENDERER -> {
                    type = VideoPlaybackErrorType.FormatError
                    msg = error.rendererException.message
                }
                ExoPlaybackException.TYPE_SOURCE -> {
                    type = VideoPlaybackErrorType.ResourceError
                    msg = error.sourceException.message
                }
                ExoPlaybackException.TYPE_UNEXPECTED -> {
                    type = VideoPlaybackErrorType.UnknownError
                    msg = error.unexpectedException.message
                }
                ExoPlaybackException.TYPE_REMOTE -> {
                    type = VideoPlaybackErrorType.ServiceMissing
                    msg = error.message
                }
            }

            lobbyViewModel.sendVideoPlaybackMetrics(false, type, msg ?: "")
            mediaLoadFailedLiveData.postValue(true)
            TeamsLogger.info("LobbyView", "onPlayerError ${error.type} $msg")
        }

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            super.onTracksChanged(trackGroups, trackSelections)
            var hasAudioTrack = false
            // Scans every format of every group until a sampleMimeType contains "audio", for
            // example "audio/mp4a-latm". The inner break leaves only the format loop, and the
            // check below ends the group loop.
            if (!trackGroups.isEmpty) {
                for (i in 0 until trackGroups.length) {
                    for (j in 0 until trackGroups.get(i).length) {
                        val mimeType = trackGroups.get(i).getFormat(j).sampleMimeType
                        TeamsLogger.debug("LobbyView", "onTracksChanged mime type=$mimeType")

                        if (mimeType != null && mimeType.contains("audio")) {
                            hasAudioTrack = true
                            break
                        }
                    }
                    if (hasAudioTrack) {
                        break
                    }
                }
            }
            // Posted on every track change, so an empty group array posts false.
            mediaHasAudioLiveData.postValue(hasAudioTrack)
        }
    }

    companion object {
        private const val VOLUME_OFF = 0f
        private const val VOLUME_ON = 1f
    }
}
