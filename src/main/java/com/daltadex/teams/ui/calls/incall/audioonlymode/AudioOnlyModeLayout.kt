/*
 * Renders the audio-only call screen as a custom frame layout. It shows a top bar with lock,
 * timer, recording and live-stream indicators, the current speaker's name, transcription rows, and
 * a mute button whose drawable level doubles as an audio meter. Callers push state in through the
 * update and set methods. The layout keeps only the call start time, a pending-toast flag and a
 * speaker countdown flag. Mute toasts from state updates appear only after the user tapped mute.
 */
package com.daltadex.teams.ui.calls.incall.audioonlymode

import android.content.Context
import android.content.res.ColorStateList
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.daltadex.scf.commonhead.models.CallRecordingState
import com.daltadex.scf.commonhead.models.LiveStreamingState
import com.daltadex.scf.commonhead.models.TranscriptionItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.AudioOnlyModeLayoutBinding
import com.daltadex.teams.util.ViewUtils
import org.koin.core.component.KoinComponent

class AudioOnlyModeLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr), KoinComponent {
    private var binding: AudioOnlyModeLayoutBinding
    /**
     * Wall-clock millis at which the call connected; 0 means unset, and the chronometer base is
     * recomputed only when this value changes.
     */
    private var callConnectedUTC: Long = 0
    /**
     * Set by a mute tap and cleared by showMuteToast, so toasts raised by state updates show only
     * in response to the user's own tap.
     */
    private var needShowMuteToast = false
    /**
     * True while a delayed hide of the speaker label is pending, so repeated empty-speaker updates
     * do not restart the countdown.
     */
    private var startCountDown = false

    init {
        binding = AudioOnlyModeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.timer.setOnChronometerTickListener { chronometer ->
            val elapsedMillis = SystemClock.elapsedRealtime() - chronometer.base
            // A base later than now gives negative elapsed time, so the default text is shown
            // instead of a negative clock.
            if(elapsedMillis < 0) {
                chronometer.setText(R.string.call_view_timer_default)
                return@setOnChronometerTickListener
            }
            val hours = (elapsedMillis / (1000 * 60 * 60)).toInt()
            val minutes = ((elapsedMillis - 1000 * 60 * 60 * hours) / (1000 * 60)).toInt()
            val seconds = ((elapsedMillis - 1000 * 60 * 60 * hours - minutes * 1000 * 60) / 1000).toInt()
            // Hours appear only when nonzero: 3,725,000 ms gives 1 h, 2 min, 5 s and the text
            // 01:02:05, while 125,000 ms gives 02:05.
            val text = (
                    if (hours > 0) {
                        (if (hours < 10) "0$hours" else hours.toString()) + ":"
                    } else {
                        ""
                    }
                    ) + (if (minutes < 10) "0$minutes" else minutes.toString()) + ":" + if (seconds < 10) "0$seconds" else seconds.toString()
            chronometer.text = text
        }
    }

    private val hideSpeakerAction = Runnable {
        binding.speaker.visibility = View.INVISIBLE
    }

    /**
     * An empty name does not hide a visible label at once; it starts a 3 s delayed hide, so short
     * gaps between speakers do not make the label flicker.
     */
    fun setSpeaker(speaker: String) {
        if (speaker.isEmpty()) {
            if (binding.speaker.visibility == View.VISIBLE) {
                if (!startCountDown) {
                    startCountDown = true
                    removeCallbacks(hideSpeakerAction)
                    postDelayed(hideSpeakerAction, HIDE_SPEAKER_TIMER)
                }
                return
            }
        }
        // Reached with a non-empty name, or with an empty one while the label is already hidden;
        // any pending hide is dropped either way.
        removeCallbacks(hideSpeakerAction)
        startCountDown = false
        binding.speaker.visibility = if (speaker.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        binding.speaker.text = speaker
    }

    fun setOnMuteButtonClickListener(action: () -> Unit) {
        binding.muteButton.setOnClickListener {
            action.invoke()
            needShowMuteToast = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setAudioLevel(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(hideSpeakerAction)
        binding.transcriptionLayout.clean()
    }

    /**
     * A down press inside the mute button's bounds asks ancestors not to intercept the rest of the
     * gesture, so the tap reaches the button.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN &&
                ev.x > binding.muteButton.x && ev.x < binding.muteButton.x + binding.muteButton.width &&
                ev.y > binding.muteButton.y && ev.y < binding.muteButton.y + binding.muteButton.height) {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Mute state is read from the button's selected flag and enabled state from isEnabled, so both
     * must be set before this is called. A disabled button only gets a faded tint, with no toast
     * or tag change.
     */
    fun updateAudioMuteButton(isDisallowUnmute: Boolean, isPairedDevice: Boolean, isMusicModeEnabled: Boolean) {
        val isMute = binding.muteButton.isSelected
        if (isMute) {
            if (binding.muteButton.isEnabled) {
                binding.muteButton.setImageResource(R.drawable.ic_microphone_muted_bold)
                binding.muteButton.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.red_50, null))
                binding.hardMuteIndicator.visibility = if (isDisallowUnmute) View.VISIBLE else View.GONE
                // The tag holds the last state seen, so repeated updates with the same state do
                // not toast again. The tag is updated even when showMuteToast shows nothing.
                if (binding.muteButton.tag != getResources().getString(R.string.mute)) {
                    showMuteToast(R.string.audio_mute_toast, false, HIDE_MUTE_AUDIO_TIMER)
                    binding.muteButton.tag = getResources().getString(R.string.mute)
                }
                binding.tapMuteNote.setText(R.string.tap_unmute)
            } else {
                binding.muteButton.setImageResource(R.drawable.ic_microphone_muted_bold)
                binding.muteButton.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white_alpha_20, null))
            }
            binding.muteButton.contentDescription = resources.getString(R.string.accessibility_incall_audio_unmute_button)
            // While muted, the meter sits at its lowest level.
            setAudioLevel(0)
            binding.musicModeIcon.visibility = View.GONE
        } else {
            if (binding.muteButton.isEnabled) {
                binding.muteButton.setImageResource(R.drawable.ic_audio_only_mode_microphone_layer)
                binding.muteButton.imageTintList = null
                if (binding.muteButton.tag != getResources().getString(R.string.unmute)) {
                    showMuteToast(R.string.audio_unmute_toast, false, HIDE_MUTE_AUDIO_TIMER)
                    binding.muteButton.tag = getResources().getString(R.string.unmute)
                }
                binding.tapMuteNote.setText(R.string.tap_mute)
            } else {
                binding.muteButton.setImageResource(R.drawable.ic_microphone_on_bold)
                binding.muteButton.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white_alpha_20, null))
            }
            binding.muteButton.contentDescription = resources.getString(R.string.accessibility_incall_audio_mute_button)
            // The music mode icon shows only when unmuted, with no paired device and music mode
            // on.
            binding.musicModeIcon.visibility = if (!isPairedDevice && isMusicModeEnabled) View.VISIBLE else View.GONE
            binding.hardMuteIndicator.visibility = View.GONE
        }
    }

    // Maps the audio level onto the drawable level range 7000..10000
    fun setAudioLevel(level: Int) {
        // Levels at or below 0 map to 7000, and 10 or above map to 10000. Each step in between
        // adds 300, so level 4 gives 8200.
        val normalizedLevel = (if (level <= 0) 7000 else if (level >= 10) 10000 else 7000 + 300 * level).toInt()
        binding.muteButton.setImageLevel(normalizedLevel)
    }

    /**
     * The defaults force the toast and use the 5 s duration; any shown toast also clears the
     * pending-tap flag.
     */
    fun showMuteToast(toast: Int, forceShowToast: Boolean = true, delayed: Long = HIDE_MUTE_VIDEO_TIMER) {
        if (forceShowToast || needShowMuteToast) {
            needShowMuteToast = false
            Toaster.showShort(context, resources.getString(toast), delayed)
        }
    }

    /**
     * A start time of 0 means there is no connected call, so the timer stops and hides. A nonzero
     * time starts the timer.
     */
    fun updateCallViewTimer(newStartTime: Long) {
        setChronoStartUTC(newStartTime)
        if(newStartTime != 0L) {
            binding.timer.start()
            binding.timer.visibility = View.VISIBLE
        } else {
            binding.timer.stop()
            binding.timer.visibility = View.GONE
        }
    }

    private fun updateRecordingIndicator(recordingState: CallRecordingState) {
        ViewUtils.updateRecordingState(binding.meetingRecord, recordingState, true)
    }

    private fun updateLiveStreamIndicator(liveStreamState: LiveStreamingState) {
        ViewUtils.updateLiveStreamState(binding.liveStream, liveStreamState)
    }

    private fun setChronoStartUTC(newStartTime: Long) {
        if(newStartTime != 0L && newStartTime != callConnectedUTC) {
            callConnectedUTC = newStartTime
            // Converts the wall-clock start to the elapsedRealtime timeline the chronometer counts
            // on. A start 60,000 ms ago in wall time gives a base 60,000 ms before the current
            // elapsedRealtime.
            binding.timer.base = callConnectedUTC - (System.currentTimeMillis() - SystemClock.elapsedRealtime())
        }
    }

    fun updateTopBar(showLockedIndicator: Boolean, callStartTime: Long, recordingState: CallRecordingState, liveStreamState: LiveStreamingState) {
        binding.meetingLock.visibility = if (showLockedIndicator) View.VISIBLE else View.GONE
        updateCallViewTimer(callStartTime)
        updateRecordingIndicator(recordingState)
        updateLiveStreamIndicator(liveStreamState)
    }

    fun updateLeaveMeetingText(text:String) {
        binding.leaveMeeting.setText(text)
    }


    fun updateTitle(text:String) {
        binding.titleText.setText(text)
    }

    fun updateTranscriptionItems(transcriptionItems: List<TranscriptionItem>) {
        binding.transcriptionLayout.updateTranscriptionItems(transcriptionItems)
    }


    /**
     * Durations in milliseconds.
     */
    companion object {
        private const val HIDE_ILLUSTRATION_TIMER = 3000L;
        private const val HIDE_MUTE_AUDIO_TIMER = 3000L
        private const val HIDE_MUTE_VIDEO_TIMER = 5000L
        private const val HIDE_SPEAKER_TIMER = 3000L
    }
}
