/*
 * An image button that chooses the in-call audio output and mirrors its icon into a Compose state.
 * A click reads the device list from the injected connection manager. If a wired or Bluetooth
 * headset is present, it opens a bottom-sheet picker; with exactly two devices it switches
 * straight to the one not in use; otherwise it only reposts the current device.
 * changeAudioDeviceIcon is the return path: it sets the image, background, description and
 * mutableIcon for a device and refreshes an open picker.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.runtime.mutableStateOf
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager.AudioDevice
import com.daltadex.teams.util.OSUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioDeviceButton : AppCompatImageButton, View.OnClickListener, KoinComponent {
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager by inject()
    /**
     * Compose-observable drawable id, kept in step with the view's image for the same device; it
     * starts as the earpiece icon.
     */
    var mutableIcon = mutableStateOf(R.drawable.ic_earpiece_32)
    /**
     * Created on first use and then reused, so later clicks show the same sheet instance.
     */
    private var audioDeviceSwitchDialog: AudioDeviceSwitchBottomSheetDialog? = null

    init {
        this.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        clickAction()
    }

    fun clickAction() {
        val currentAudioDeviceList = audioDeviceConnectionManager.getAudioDeviceList()
        TeamsLogger.debug(TAG, "currentAudioDeviceList: $currentAudioDeviceList")
        // The headset test comes first, so [PHONE, HEADSET] opens the picker rather than toggling,
        // even though it has two entries.
        if (currentAudioDeviceList.firstOrNull { it == AudioDevice.HEADSET || it == AudioDevice.BLUETOOTH_HEADSET } != null) {
            showAudioDeviceSwitchDialog()
        } else if (currentAudioDeviceList.size == 2) {
            // Picks the other device, e.g. [PHONE, SPEAKER] with SPEAKER current switches to
            // PHONE.
            val target = currentAudioDeviceList.first { it != audioDeviceConnectionManager.currentAudioDevice }
            audioDeviceConnectionManager.toggleAudioOutput(target)
        } else {
            // Reached with fewer than two devices, or more than two without any headset; no switch
            // happens.
            audioDeviceConnectionManager.postCurrentAudioDevice()
        }
    }

    private fun showAudioDeviceSwitchDialog() {
        if (audioDeviceSwitchDialog == null) {
            audioDeviceSwitchDialog = AudioDeviceSwitchBottomSheetDialog(context, audioDeviceConnectionManager) {
                audioDeviceConnectionManager.toggleAudioOutput(it)
            }
        }
        audioDeviceSwitchDialog?.show()
    }

    /**
     * The constructors chain down to the three-argument one, so the init block's click listener is
     * set on every construction path.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    fun changeAudioDeviceIcon(audioDevice: AudioDevice) {
        // Keeps an open picker's list matching the newly active device.
        if (audioDeviceSwitchDialog?.isShowing == true) audioDeviceSwitchDialog?.refreshDeviceList()
        // The description is set before the when, so it updates even for devices with no icon
        // case.
        this.setContentDescription(resources.getString(audioDevice.contentDescription))
        when (audioDevice) {
            AudioDevice.PHONE -> {
                this.setImageResource(R.drawable.call_control_bar_audio_device_phone)
                this.setBackgroundResource(R.drawable.call_control_bar_button_mute_bg)
                mutableIcon.value = R.drawable.ic_earpiece_32
            }
            AudioDevice.SPEAKER -> {
                if (shouldHighlightSpeaker()) {
                    this.setImageResource(R.drawable.call_control_bar_audio_device_speaker_colored)
                    this.setBackgroundResource(R.drawable.call_control_bar_button_mute_bg_colored)
                    mutableIcon.value = R.drawable.ic_speaker_on_32_colored
                } else {
                    this.setImageResource(R.drawable.call_control_bar_audio_device_speaker)
                    this.setBackgroundResource(R.drawable.call_control_bar_button_mute_bg)
                    mutableIcon.value = R.drawable.ic_speaker_on_32
                }
            }
            AudioDevice.HEADSET -> {
                this.setImageResource(R.drawable.call_control_bar_audio_device_headset)
                this.setBackgroundResource(R.drawable.call_control_bar_button_mute_bg)
                mutableIcon.value = R.drawable.ic_headset_32
            }
            AudioDevice.BLUETOOTH_HEADSET -> {
                this.setImageResource(R.drawable.call_control_bar_audio_device_bluetooth)
                this.setBackgroundResource(R.drawable.call_control_bar_button_mute_bg)
                mutableIcon.value = R.drawable.ic_bluetooth_32
            }
            else -> {}
        }
    }

    /**
     * True only with exactly two devices, the speaker active and a single-pane layout, e.g.
     * [PHONE, SPEAKER] on a single-pane screen gives the colored styling.
     */
    fun shouldHighlightSpeaker(): Boolean = audioDeviceConnectionManager.getAudioDeviceList().size == 2 &&
        audioDeviceConnectionManager.currentAudioDevice == AudioDevice.SPEAKER &&
        !OSUtils.isDualPane(context)

    /**
     * Uses the same two-device test as shouldHighlightSpeaker but ignores the active device and
     * the pane layout.
     */
    fun shouldChangeAudioSettingsName(): Boolean = audioDeviceConnectionManager.getAudioDeviceList().size == 2

    companion object {
        const val TAG = "AudioDeviceButton"
    }
}
