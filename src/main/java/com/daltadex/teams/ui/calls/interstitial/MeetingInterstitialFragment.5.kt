package com.daltadex.teams.ui.calls.interstitial

import android.view.View
import android.widget.ImageButton
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.InterstitialCallControlButton
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getAvatarViewModel

class MeetingInterstitialFragment : BaseFragment() {

    private lateinit var binding: FragmentMeetingInterstitialBinding
    private var callingInterstitialData: CallingInterstitialData? = null

    /**
     * Both mute buttons start hidden on every call, so a button missing from controlButtons stays
     * hidden. Only updateButtonState makes one visible again.
     */
    private fun updateButtons(controlButtons: List<InterstitialCallControlButton>) {
        // Hide the audio and video buttons until their state is applied
        binding.newJoinButtons.audioMuteOptionButton.visibility = View.GONE
        binding.newJoinButtons.videoMuteOptionButton.visibility = View.GONE

        for (controlButton in controlButtons) {
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleAudio -> {
                    if (controlButton.buttonState == ButtonState.Off) {
                        binding.newJoinButtons.audioMuteOptionButton.contentDescription = getText(R.string.accessibility_audio_mute_button)
                    } else {
                        binding.newJoinButtons.audioMuteOptionButton.contentDescription = getText(R.string.accessibility_audio_unmute_button)
                    }
                    updateButtonState(binding.newJoinButtons.audioMuteOptionButton, controlButton)
                }
                InterstitialCallControlOption.ToggleVideo -> {
                    updateButtonState(binding.newJoinButtons.videoMuteOptionButton, controlButton)
                    // Video always gets the same accessibility text, unlike audio, which switches
                    // on state.
                    binding.newJoinButtons.videoMuteOptionButton.contentDescription = getText(R.string.accessibility_video_mute_button)
                    // For the video toggle, ButtonState.Off is treated as the camera being on. The
                    // view model is told the video button is on, and the preview path is taken.
                    if (!controlButton.isHidden && controlButton.isEnabled
                        && controlButton.buttonState == ButtonState.Off
                    ) {
                        getCallingInterstitialViewModel().setVideoButtonOn(true)
                        // Without camera permission the preview and its helper buttons are hidden
                        // even though video counts as on.
                        if (getPermissionsHelperV2().hasAllPermissions(PermissionRequest.CAMERA)) {
                            // Hide the avatar and show the preview
                            binding.selfAvatarView.visibility = View.GONE
                            binding.interstitialPreview.visibility = View.VISIBLE

                            // Virtual background button
                            binding.virtualBackground.visibility =
                                if (getCallingInterstitialViewModel().isVideoBackgroundToggleEnabled) View.VISIBLE else View.GONE

                            // Button used to switch camera
                            binding.cameraSwapIcon.visibility =
                                if (OSUtils.hasMoreThanOneCamera(requireContext())) View.VISIBLE else View.GONE

                            // Mirror button used to flip the video
                            binding.mirror.visibility =
                                if (callingInterstitialData?.mirrorVideoButton != null && !callingInterstitialData!!.mirrorVideoButton!!.isHidden) View.VISIBLE else View.GONE
                            // Set initial toggle state and accessibility text for mirror video button in pre meeting screen
                            binding.mirror.isSelected =
                                callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On
                            binding.mirror.contentDescription =
                                if (binding.mirror.isSelected) resources.getString(R.string.stop_mirror_video) else resources.getString(R.string.mirror_video)
                        } else {
                            TeamsLogger.info(
                                "Calling",
                                "updateButtons, not camera permission, so show the avatar."
                            )
                            // Hide the preview, camera swap, mirror and background buttons and show avatar
                            binding.cameraSwapIcon.visibility = View.GONE
                            binding.interstitialPreview.visibility = View.GONE
                            binding.mirror.visibility = View.GONE
                            binding.virtualBackground.visibility = View.GONE
                            // When paired with a device, the avatar's visibility is left as it
                            // was.
                            if (!isPairedWithDevice()) {
                                binding.selfAvatarView.visibility = View.VISIBLE
                                binding.selfAvatarView.setLiveAvatar(
                                    viewLifecycleOwner,
                                    getAvatarViewModel().getSelfContactAvatar(ImageSize.Large)
                                )
                            }
                        }
                    } else {
                        getCallingInterstitialViewModel().setVideoButtonOn(false)
                        binding.cameraSwapIcon.visibility = View.GONE
                        binding.interstitialPreview.visibility = View.GONE
                        binding.mirror.visibility = View.GONE
                        binding.virtualBackground.visibility = View.GONE
                        // When paired with a device, the avatar's visibility is left as it was.
                        if (!isPairedWithDevice()) {
                            binding.selfAvatarView.visibility = View.VISIBLE
                            binding.selfAvatarView.setLiveAvatar(
                                viewLifecycleOwner,
                                getAvatarViewModel().getSelfContactAvatar(ImageSize.Large)
                            )
                        }
                    }
                    // This must run after the avatar visibility is settled in the branches above,
                    // because it reads the final value.
                    updateInterpreterView(binding.selfAvatarView.isVisible)
                }
                // Unknown types are only logged, and the buttons keep the state set before the
                // loop.
                InterstitialCallControlOption.Unknown -> {
                    TeamsLogger.info("Calling", "controlButton.buttonControlType = ${controlButton.buttonControlType}")
                }
                else -> {
                    // Other control types are ignored here.
                }
            }
        }
    }

    private fun updateButtonState(buttonView: ImageButton, interstitialCallControlButton: InterstitialCallControlButton) {
        if (interstitialCallControlButton.isHidden) {
            buttonView.visibility = View.GONE
        } else {
            buttonView.visibility = View.VISIBLE
            // && binds tighter than ||, so this reads as (video without camera permission) or
            // (audio without record-audio permission). In either case the button is forced enabled
            // and selected, whatever the model says, so it stays tappable.
            if ((interstitialCallControlButton.buttonControlType == InterstitialCallControlOption.ToggleVideo
                    && !getPermissionsHelperV2().hasAllPermissions(PermissionRequest.CAMERA)
                    || interstitialCallControlButton.buttonControlType == InterstitialCallControlOption.ToggleAudio
                    && !getPermissionsHelperV2().hasAllPermissions(PermissionRequest.RECORD_AUDIO))
            ) {
                buttonView.isEnabled = true
                buttonView.isSelected = true
            } else {
                buttonView.isEnabled = interstitialCallControlButton.isEnabled
                buttonView.isSelected =
                    (interstitialCallControlButton as? Button)?.buttonState == ButtonState.On
            }
        }
    }
}
