/*
 * Plays one audio file inline as a compound view with a play button, seek bar, remaining-time
 * label, a loading indicator and a separate progress bar, and listens to MediaFilePlayer session
 * events. A tap on the button background (wired by setClickListener) goes to playAudio, which
 * pauses or stops an active session, or else shows the loading indicator and starts a new
 * MediaFilePlayer from the seek bar's fraction. The player's callbacks then set isPlaying and
 * durationInMillis and redraw the button, seek bar and time label. The view's playing state
 * therefore follows those callbacks, not the taps themselves.
 */
package com.daltadex.teams.ui.voiceclips

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.MediaFilePlayer
import com.daltadex.teams.ui.views.WebexProgressBar

class VoiceClipPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet

) :
    FrameLayout(context, attrs), MediaFilePlayer.SessionEventListener {

    /**
     * Separate from seekBar: setProgress shows it only for values between 1 and 99.
     */
    private lateinit var progressBar: ProgressBar
    internal var filePath: String = Strings.empty()
    internal lateinit var playBtn: AppCompatImageView
    internal lateinit var seekBar: SeekBar
    internal lateinit var timeStamp: AppCompatTextView
    internal lateinit var hintButton: AppCompatImageView
    internal lateinit var audioFileDownloadProgressIndicator: WebexProgressBar
    /**
     * The current playback session; playAudio destroys it and replaces it with a new instance on
     * each start.
     */
    private var mediaFilePlayer: MediaFilePlayer? = null
    /**
     * Set true by onStart and false by onStop and onPause; playAudio reads it to decide between
     * pause, stop and start.
     */
    private var isPlaying = false
    /**
     * Set by onStart; onProgress subtracts the player position from it to show the remaining time.
     */
    internal var durationInMillis: Long = 0

    /**
     * Each !! makes construction throw if the inflated layout lacks that id; the seek listener is
     * attached only after seekBar is bound.
     */
    init {
        inflate(context, R.layout.list_item_audio_file_content, this)
        progressBar = findViewById(R.id.clip_progress)!!
        audioFileDownloadProgressIndicator = findViewById(R.id.audioFileDownloadProgressIndicator)!!
        playBtn = findViewById(R.id.playBtn)!!
        seekBar = findViewById(R.id.seekBar)!!
        timeStamp = findViewById(R.id.timestamp)!!
        hintButton = findViewById(R.id.hintBtn)!!
        initSeekBarBtn(seekBar)
    }

    fun getFilePath(): String {
        return filePath
    }

    fun setFilePath(filePath: String) {
        this.filePath = filePath
    }

    fun getMediaFilePlayer(): MediaFilePlayer? {
        return mediaFilePlayer
    }

    fun setMediaFilePlayer(mediaFilePlayer: MediaFilePlayer?) {
        this.mediaFilePlayer = mediaFilePlayer
    }

    fun isPlaying(): Boolean {
        return isPlaying
    }

    fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }

    fun getDurationInMillis(): Long {
        return durationInMillis
    }

    fun setDurationInMillis(durationInMillis: Long) {
        this.durationInMillis = durationInMillis
    }

    fun getAudioFileDownloadProgressIndicator(): WebexProgressBar {
        return audioFileDownloadProgressIndicator
    }

    fun setAudioFileDownloadProgressIndicator(audioFileDownloadProgressIndicator: WebexProgressBar) {
        this.audioFileDownloadProgressIndicator = audioFileDownloadProgressIndicator
    }


    fun getProgressBar(): ProgressBar {
        return progressBar
    }

    fun setProgressBar(progressBar: ProgressBar) {
        this.progressBar = progressBar
    }

    fun getPlayBtn(): AppCompatImageView {
        return playBtn
    }

    fun setPlayBtn(playBtn: AppCompatImageView) {
        this.playBtn = playBtn
    }

    fun getSeekBar(): SeekBar {
        return seekBar
    }

    fun setSeekBar(seekBar: SeekBar) {
        this.seekBar = seekBar
    }

    fun getTimeStamp(): AppCompatTextView {
        return timeStamp
    }

    fun setTimeStamp(timeStamp: AppCompatTextView) {
        this.timeStamp = timeStamp
    }

    fun getHintButton(): AppCompatImageView {
        return hintButton
    }

    fun setHintButton(hintButton: AppCompatImageView) {
        this.hintButton = hintButton
    }

    /**
     * The click listener goes on the btnBackground view rather than playBtn, so taps do nothing
     * until this is called.
     */
    fun setClickListener() {
        val layout = findViewById<View>(R.id.btnBackground)!!
        initPlayBtn(layout)
    }

    fun setBtnBackgroundColor(colors: ColorStateList) {
        val layout = findViewById<View>(R.id.btnBackground)!!
        layout.backgroundTintList = colors
    }

    override fun onStart(duration: Long) {
        isPlaying = true
        durationInMillis = duration
        setViewOnStart()
    }

    /**
     * Synchronized on this view, unlike the other callbacks.
     */
    @Synchronized
    override fun onStop() {
        isPlaying = false
        setViewOnStop()
    }

    /**
     * Only swaps the icon; the content description and seek position stay as they were.
     */
    override fun onPause() {
        isPlaying = false
        playBtn.setImageResource(R.drawable.ic_play)
    }

    /**
     * progress is a fraction scaled to the bar and floored, e.g. 0.4567 with max 100 gives 45. The
     * bar and the label only move forward, so a smaller or equal value changes nothing.
     */
    override fun onProgress(progress: Double, currentPlayerPosition: Long) {
        val calculatedProgress = (Math.floor(progress * seekBar.max)).toInt()
        if (calculatedProgress > seekBar.progress) {
            seekBar.setProgress(calculatedProgress, false)
            timeStamp.text = DateUtils.formatDuration(durationInMillis - currentPlayerPosition)
        }
    }

    /**
     * 0 or 100 hides the bar; 1 to 99 shows it unless the bar already stands at 100, e.g. 50 over
     * 30 shows it and animates to 50.
     */
    fun setProgress(progress: Int) {
        if (progress == 100 || progress == 0) {
            progressBar.visibility = View.GONE
        } else {
            if (progress != 0 && progressBar.progress != 100) {
                progressBar.visibility = View.VISIBLE
            }
        }
        progressBar.setProgress(progress, true)
    }

    /**
     * Reacts to a player error by calling playAudio again, which starts a new player when
     * isPlaying is false.
     */
    override fun onError() {
        playAudio()
    }

    /**
     * Dragging pauses a running session; on release playAudio runs again and starts a new player
     * from the dragged fraction if isPlaying has been cleared by then.
     */
    fun initSeekBarBtn(seekBar: SeekBar) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Remembers whether playback was running when the touch began, so release resumes only
            // that case.
            var isPlaySessionActive = false

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isPlaySessionActive = isPlaying
                if (isPlaySessionActive) {
                    MediaFilePlayer.Companion.forcePause(filePath)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (isPlaySessionActive) {
                    playAudio()
                }
            }
        })
    }

    /**
     * Replaces the loading indicator with the pause icon. The label is reset to the full duration
     * only at the start or at the last step, e.g. progress 99 of max 100.
     */
    fun setViewOnStart() {
        audioFileDownloadProgressIndicator.visibility = GONE
        audioFileDownloadProgressIndicator.endAnimator()
        playBtn.visibility = View.VISIBLE
        playBtn.setImageResource(R.drawable.ic_pause_regular)
        playBtn.contentDescription = context.getString(R.string.accessibility_audio_file_pause_btn)
        if (seekBar.progress == 0 || seekBar.progress + 1 >= seekBar.max) {
            timeStamp.text = DateUtils.formatDuration(durationInMillis)
        }
    }

    private fun setViewOnStop() {
        TeamsLogger.info("VoiceClips", "PlayAudio content playing: STOPPED")
        playBtn.setImageResource(R.drawable.ic_play_regular)
        playBtn.contentDescription = context.getString(R.string.accessibility_audio_file_play_btn)
        audioFileDownloadProgressIndicator.visibility = GONE
        audioFileDownloadProgressIndicator.endAnimator()
        playBtn.visibility = View.VISIBLE
        // With a player, the position becomes a percentage, e.g. 30000 of 60000 ms gives 50. At
        // 100 or more the bar rewinds to 0 and the label shows the full duration; a zero duration
        // makes any nonzero position count as the end.
        mediaFilePlayer?.mediaPlayer?.run {
            val progress =
                if (duration > 0) (100 * currentPosition) / duration else 100 * currentPosition
            if (progress >= 100) {
                seekBar.setProgress(0, false)
                timeStamp.text = DateUtils.formatDuration(durationInMillis)
            } else {
                seekBar.progress = progress.toInt()
            }
        } ?: run {
            seekBar.progress =
                if (seekBar.progress + 1 < seekBar.max) seekBar.progress else 0
        }
    }


    /**
     * shouldPause is checked first, so shouldStop acts only when playing and this view's file
     * differs from the player's file.
     */
    fun playAudio() {
        if (shouldPause()) {
            return
        }
        if (shouldStop()) {
            return
        }
        // The button stays hidden behind the loading indicator until onStart restores it.
        playBtn.visibility = View.GONE
        audioFileDownloadProgressIndicator.beginAnimation()
        audioFileDownloadProgressIndicator.visibility = View.VISIBLE
        TeamsLogger.debug("VoiceClips", "PlayAudio directory is cleaned - isPlaying: $isPlaying")
        // The old player is destroyed before a new one is made, so this view holds at most one.
        mediaFilePlayer?.destroyMediaPlayer()
        // newInstance may return null, which skips play and leaves mediaFilePlayer null; otherwise
        // play starts at the seek fraction, e.g. 25 of 100 gives 0.25.
        mediaFilePlayer =
            MediaFilePlayer.newInstance(context, filePath, this).apply { this?.play(this@VoiceClipPlayerView.getProgress()) }
    }

    /**
     * Returns 0.0 when progress or max is 0, which also avoids dividing by zero.
     */
    fun getProgress(): Double {
        if (seekBar.progress > 0 && seekBar.max > 0) {
            return seekBar.progress.toDouble() / seekBar.max
        } else {
            return 0.0
        }
    }

    fun shouldPause(): Boolean {
        if (isPlaying && filePath == mediaFilePlayer?.filePath) {
            MediaFilePlayer.Companion.forcePause(filePath)
            return true
        }
        return false
    }

    /**
     * forceStop takes no path, so it stops whatever session is active.
     */
    fun shouldStop(): Boolean {
        if (isPlaying) {
            MediaFilePlayer.Companion.forceStop()
            return true
        }
        return false
    }

    fun initPlayBtn(playBtn: View) {
        playBtn.setOnClickListener { playAudio() }
    }

    /**
     * Clears only the bar and label; isPlaying and the player are left unchanged.
     */
    fun reset(){
        seekBar.setProgress(0)
        timeStamp.text = ""
    }

    override fun onVolumeChanged(volumeLevel: Float) {

    }
}
