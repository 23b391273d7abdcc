package com.daltadex.teams.ui.calls.incall

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.dp

/*
 * In-call screen. The call control bar handling chooses between the audio layout and the
 * video layout, and refreshes each control button from the call info.
 */
class InCallFragment : Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    // View-related
    private lateinit var binding: FragmentInCallBinding
    private lateinit var containerBinding: FragmentInCallContainerBinding

    // Click handlers of the audio mode control bar
    private lateinit var audioLayoutOnClickHandlerMap: Map<ButtonControlType, () -> Unit>

    private var audioLayout = false

    // Whether the audio mode control bar is shown
    private lateinit var showAudioLayoutControls: MutableState<Boolean>

    // Hard mute indicator on Audio Mode
    private lateinit var isHardMuteIndicatorVisible: MutableState<Boolean>

    // Music Mode indicator on Audio Mode
    private lateinit var isMusicModeIndicatorVisible: MutableState<Boolean>

    /**
     * Chooses between the audio control view and the regular control bar. When the audio layout is
     * shown, this returns early and the bar buttons below are left untouched.
     */
    private fun updateButtons(callInfo: CallInfo) {

        if (mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled()) {
            val isWhiteboardShareStarted: Boolean = callingViewModel.isWhiteboardShareStarted()
            val hasRemoteVideo: Boolean = callingViewModel.remoteMediaItem.hasVideo
            // The audio layout needs at least one audio control button, and no remote video,
            // remote share or whiteboard share. Any of these three forces the video layout.
            audioLayout =
                callInfo.audioControlButtons.isNotEmpty() &&
                    !hasRemoteVideo && !callingViewModel.isRemoteShare() &&
                    !isWhiteboardShareStarted

            // The old value is kept so that the bar is restored only when switching from audio
            // back to video, not on every refresh.
            val previousShowAudioLayoutView = showAudioLayoutControls.value
            // Even when the call qualifies for the audio layout, the screen setup can still veto
            // it.
            showAudioLayoutControls.value = audioLayout && isScreenSetupForAudioCallControls()

            // Reported on every refresh with the resulting state, not only when the state changes.
            callingViewModel.updateCallControlViewUsageTelemetry(showAudioLayoutControls.value)

            if (showAudioLayoutControls.value) {
                // In audio mode, the video layout's bottom is anchored to the top of the audio
                // control view.
                updateCallVideoLayoutBottomConstraints(this, R.id.call_control_view, ConstraintSet.TOP)

                binding.callControlView.setContent {
                    InCallControlsAudioMode.composeCallControlView(
                        callInfo,
                        callControlViewModel,
                        showAudioLayoutControls.value,
                        binding.callControlBar.callMuteButton,
                        binding.callControlBar.switchAudioOutputButton,
                        audioLayoutOnClickHandlerMap,
                        isHardMuteIndicatorVisible,
                        isMusicModeIndicatorVisible,
                        showTransferButtonInCallControls,
                        isOptimizeMyVoiceMode()
                    )
                }

                updateAudioMuteButton()

                binding.callControlBar.callControlBar.visibility = View.GONE
                // The toast sits 50dp from the bottom while the bar is gone. The video path
                // restores the dimension margin.
                ViewUtils.updateMargin(binding.controlToast, bottom = 50.dp)
                updateCallerIdInfoLine(isVisible = true)
                // The bar is GONE, so updating its buttons would have no visible effect.
                return
            } else if (previousShowAudioLayoutView != showAudioLayoutControls.value) {
                // A target of 0 is ConstraintSet.PARENT_ID, so the video layout extends to the
                // parent's bottom again.
                updateCallVideoLayoutBottomConstraints(this, 0, ConstraintSet.BOTTOM)
                binding.callControlBar.callControlBar.visibility = View.VISIBLE
                startHideCallControlsCountdown()
                ViewUtils.updateMargin(
                    binding.controlToast,
                    bottom = resources.getDimensionPixelSize(R.dimen.in_call_audio_toast_margin_bottom)
                )

                // Show the call control bar again
                callingViewModel.updateCallControlBarVisibility(true)
                updateCallerIdInfoLine(isVisible = false)
            }
            // Runs whenever the six-button path does not take the audio layout, including
            // refreshes with no layout change.
            InCallControlsAudioMode.visibleButtons.clear()
        }

        binding.callControlBar.apply {

            // reset button visibility
            callMuteButtonContainer.isVisible = false
            // Every bar button is hidden first, so only the types listed in callControlButtons on
            // this refresh become visible again.
            callEndButton.isVisible = false
            callStopVideoButton.isVisible = false
            callVolumeButton.isVisible = false
            callOverflowView.callOverflowButton.isVisible = false
            callShareButton.isVisible = false
            callHoldButton.isVisible = false
            callTransferButton.isVisible = false
            callKeypadButton.isVisible = false
            callStepAwayOffButton.isVisible = false

            // Compact mode applies only when foldable handling is active. A null state counts as
            // not compact.
            var isCompact = if (FoldableSupportUtils.shouldHandleFoldableFeature(context)) {
                foldableSupportViewModel.controlBarCompactState.value ?: false
            } else {
                false
            }

            for (button in callInfo.callControlButtons) {

                when (button.buttonControlType) {
                    ButtonControlType.AudioMuted -> {
                        // update mute button state
                        updateCallMuteButtonState(
                            if (callInfo.isAudioOnlyMode) {
                                // In audio-only mode, mute state goes to the audio-only layout's
                                // controls instead of the bar.
                                containerBinding.audioOnlyModeLayout.findViewById(R.id.muteButtonContainer)
                            } else {
                                callMuteButtonContainer
                            },
                            if (callInfo.isAudioOnlyMode) {
                                containerBinding.audioOnlyModeLayout.findViewById(R.id.muteButton)
                            } else {
                                callMuteButton
                            },
                            button
                        )
                        updateAudioMuteButton()
                        updateAudioMutedIndicator()
                    }
                    ButtonControlType.VideoMuted -> {
                        // update mute video button state
                        updateButtonState(callStopVideoButton, button)
                        updateMuteVideoButton(binding.callControlBar.callStopVideoButton)
                    }

                    ButtonControlType.Share -> {
                        // The share button is shown in the bar only on dual pane, outside Mercedes
                        // auto and when not compact.
                        if (OSUtils.isDualPane(requireContext()) &&
                            !MercedesAutoUtils.isMercedesAuto() &&
                            !isCompact
                        ) {
                            // update share button state
                            updateButtonState(callShareButton, button)
                            callShareButton.setTextResource(R.string.share)
                        }
                    }

                    ButtonControlType.StopShareScreen -> {
                        // While sharing, the share button is hidden on dual pane. The Share entry
                        // from callViewControlButton below can still change it.
                        if (OSUtils.isDualPane(requireContext()) && !isCompact) {
                            callShareButton.isVisible = false
                        }
                    }

                    // Both types drive the same button. The icon and content description tell a
                    // breakout leave apart from ending the call.
                    ButtonControlType.LeaveSession,
                    ButtonControlType.EndCall -> {
                        val endCallButton = callControlViewModel.endCallButton
                        updateButtonState(if (callInfo.isAudioOnlyMode) {
                            containerBinding.audioOnlyModeLayout.updateLeaveMeetingText(endCallButton.text)
                            containerBinding.audioOnlyModeLayout.findViewById(R.id.leaveMeeting)
                        } else {
                            when (button.buttonControlType) {
                                ButtonControlType.LeaveSession -> {
                                    callEndButton.setImageResource(R.drawable.call_control_bar_remote_breakout_leave)
                                    callEndButton.contentDescription = getString(R.string.breakout_leave_accessibility)
                                }
                                else -> {
                                    callEndButton.setImageResource(R.drawable.call_control_bar_remote_end)
                                    callEndButton.contentDescription = getString(R.string.end_call)
                                }
                            }
                            callEndButton
                        }, button)
                    }
                    ButtonControlType.VolumeControl -> {
                        updateButtonState(
                            callVolumeButton,
                            button
                        )
                    }

                    ButtonControlType.More -> {
                        val isDualPane = OSUtils.isDualPane(requireContext())
                        val isInStepAwayMode = callInfo.isStepAway
                        val isXsiCallWithoutInviteAndMeet = callInfo.isBroadworksXsiCall && !mobileSettingsViewModel.isBroadWorksMnoInviteAndMeetEnabled()
                        // More is hidden during step-away on a single pane, for XSI calls without
                        // invite-and-meet, and while a resume button is visible. A null
                        // resumeButton counts as hidden.
                        if ((!isInStepAwayMode || isDualPane) &&
                            !isXsiCallWithoutInviteAndMeet &&
                            callInfo.resumeButton?.isHidden != false
                        ) {
                            updateButtonState(binding.callControlBar.callOverflowView.callOverflowButton, button)
                        }
                    }

                    // Transfer, hold and dialpad appear only for Broadworks XSI calls.
                    ButtonControlType.Transfer -> {
                        if (callInfo.isBroadworksXsiCall) {
                            updateButtonState(binding.callControlBar.callTransferButton, button)
                        }
                    }

                    ButtonControlType.Hold -> {
                        if (callInfo.isBroadworksXsiCall) {
                            updateButtonState(binding.callControlBar.callHoldButton, button)
                        }
                    }

                    ButtonControlType.Dialpad -> {
                        if (callInfo.isBroadworksXsiCall) {
                            updateButtonState(binding.callControlBar.callKeypadButton, button)
                        }
                    }

                    ButtonControlType.EscalationPowerUp -> {
                        if (callInfo.isBroadworksXsiCall && !mobileSettingsViewModel.isBroadWorksMnoInviteAndMeetEnabled()) {
                            updateButtonState(binding.callControlBar.callEscalationPowerUp, button)
                        }
                    }

                    ButtonControlType.StepAwayOff -> {
                        if (mobileSettingsViewModel.isMeetingStepAwayEnabled()) {
                            updateButtonState(binding.callControlBar.callStepAwayOffButton, button)
                        }
                    }
                    else -> {}
                }
            }
            // Complete transfer needs landscape or dual pane and a call not on hold. Visibility
            // and enabled state always change together.
            if (showTransferButtonInCallControls &&
                (UIUtils.isInLandscapeMode(requireContext()) || OSUtils.isDualPane(requireContext())) &&
                !callInfo.isOnHold
            ) {
                binding.callControlBar.completeTransfer.isVisible = true
                binding.callControlBar.completeTransfer.isEnabled = true
            } else {
                binding.callControlBar.completeTransfer.isVisible = false
                binding.callControlBar.completeTransfer.isEnabled = false
            }

            // This is read from callViewControlButton, not callControlButtons. It runs after the
            // loop, so it overrides the share visibility set there. Without a Share entry, the
            // loop's result stands.
            val shareButton = callInfo.callViewControlButton.find { button ->
                button.buttonControlType == ButtonControlType.Share
            }

            val callConnectingIndicator = binding.callConnectingIndicator
            // The indicator's visibility serves as the connecting state. Share stays hidden while
            // it is shown.
            val isCallConnecting = callConnectingIndicator.visibility == View.VISIBLE

            shareButton?.let { share ->
                if (share.isHidden || callInfo.isSharing || isCallConnecting || !share.isEnabled) {
                    callShareButton.isVisible = false
                } else {
                    callShareButton.isVisible = true
                    callShareButton.isEnabled = true
                    callShareButton.setTextResource(R.string.start_share_screen)
                }
            }
        }
    }

}
