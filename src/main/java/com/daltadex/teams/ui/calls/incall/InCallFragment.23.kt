package com.daltadex.teams.ui.calls.incall

import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.E2EEKeyNegotiationInfo
import com.daltadex.scf.commonhead.models.E2EEKeyNegotiationState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.EndCallControlButton
import com.daltadex.scf.commonhead.models.WhiteboardActionType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager.AudioDevice
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetFragment
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.startshare.Share3DFileFTEDialogFragment
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.navigateOrCatch

class InCallFragment : Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {
    
    companion object

    lateinit var binding: FragmentInCallBinding
    lateinit var callId: String

    private var endCallMenuDialog: BottomActionSheetDialog? = null

    private var share3DFileFTEDialogFragment: Share3DFileFTEDialogFragment? = null

    private lateinit var hideControlToastHandler: Handler

    private fun stopWhiteboardShare() {
        val type = WhiteboardActionType.StopShare
        val action = getWhiteboardStarterViewModel().getActionConfirm(type)
        // With a confirmation, the stop runs through the dialog callback. Without one, it runs at
        // once.
        if (action.showConfirmationDialog) {
            val content = CallControlMoreMenuHandler.createMessageAlert(
                action.displayTitle,
                action.displayContent,
                action.okButton.title,
                action.cancelButton.title
            )
            showAlertMessageDialog(content, ::stopWhiteboardShareImp)
        } else {
            stopWhiteboardShareImp()
        }
    }

    private fun stopWhiteboardShareImp() {
        getWhiteboardStarterViewModel().stopShare()
        // An empty string clears the whiteboard status, and the close-for-all button is turned off
        // with it.
        binding.statusIndicator.updateWhiteBoardInfo("")
        binding.toolbar.updateCloseForAllButton(false)
    }

    private fun showShare3DFileFTEDialog() {
        // One dialog instance is created lazily and reused for every later show.
        if (null == share3DFileFTEDialogFragment) {
            share3DFileFTEDialogFragment = Share3DFileFTEDialogFragment.createInstance()
        }
        share3DFileFTEDialogFragment?.show(childFragmentManager, "Share3DFileFTEDialogFragment")
    }


    private fun showNewOverflowMenu() {
        // Buttons are passed to the menu by enum ordinal, so the receiver must read them with the
        // same enum order.
        val buttons = InCallControlsAudioMode.getVisibleButtons().map { button ->
            button.ordinal
        }.toList()
        // A missing call info counts as not Broadworks, which also turns off invite-and-meet.
        val isBroadworksRoomSystem = getCallingViewModel().callInfo.value?.isBroadworksXsiCall == true
        val isBroadWorksMnoInviteAndMeetEnabled =
            isBroadworksRoomSystem && getMobileSettingsViewModel().isBroadWorksMnoInviteAndMeetEnabled()
        MoreMenuBottomSheetFragment.show(childFragmentManager, callId, buttons, isBroadWorksMnoInviteAndMeetEnabled)
    }

    private fun setCallOverflowButtonBadge(showBadge: Boolean) {
        binding.callControlBar.callOverflowView.embeddedAppBadge.visibility =
            if (showBadge) View.VISIBLE else View.GONE
        if (showBadge) {
            binding.callControlBar.callOverflowView.callOverflowButton.contentDescription =
                getString(R.string.accessibility_more_option)
        } else {
            binding.callControlBar.callOverflowView.callOverflowButton.contentDescription =
                getString(R.string.call_control_bar_overflow)
        }
    }

    private fun setupToggleAudioOutputButton(currentAudioDevice: AudioDevice) {
        TeamsLogger.debug("Calling", "currentAudioDevice = $currentAudioDevice")

        // Hiding only the audio-tagged toast keeps any other toast on screen when the output
        // button is not shown.
        if (!showAudioOutputButton()) {
            hideControlToast("audio_switch_tag")
            return
        }
        if (getAudioDeviceConnectionManager().needShowAudioDeviceToast) {
            // The flag is cleared before anything else, so the toast and the telemetry fire once
            // per pending device change, not on every refresh.
            getAudioDeviceConnectionManager().needShowAudioDeviceToast = false
            getCallingViewModel().sendAudioOutputTypeChangeTelemetry(currentAudioDevice.metricName)
            val contentDes = getString(currentAudioDevice.contentDescription)
            showControlToast(contentDes, "audio_switch_tag")
            showCallControls()
        }

        binding.callControlBar.switchAudioOutputButton.changeAudioDeviceIcon(currentAudioDevice)
    }

    private fun showControlToast(text: String, tag: String = "") {
        binding.controlToast.visibility = View.VISIBLE
        binding.controlToast.text = text
        AccessibilityUtil.announceForAccessibilityCompat(binding.controlToast, text)
        binding.controlToast.tag = tag
        // Clearing every pending callback first means a newer toast gets its full 4000 ms and is
        // not hidden early by an older toast's timer. This also drops any other message posted to
        // this handler.
        hideControlToastHandler.removeCallbacksAndMessages(null)
        hideControlToastHandler.postDelayed({
            binding.controlToast.visibility = View.GONE
        }, 4000L)
    }

    private fun hideControlToast(tag: String = "") {
        // An empty tag always hides the toast. A non-empty tag hides it only if the visible toast
        // was shown with that tag, so hiding the audio toast leaves an E2EE toast alone.
        if (tag.isNotEmpty() && binding.controlToast.tag != tag) {
            return
        }
        binding.controlToast.visibility = View.GONE
        hideControlToastHandler.removeCallbacksAndMessages(null)
    }

    private fun updateE2EEKeyNegotiationState(negotiationInfo: E2EEKeyNegotiationInfo) {
        when (negotiationInfo.state) {
            // Only Started and Succeeded change the UI. Every other state leaves the tip and the
            // toast unchanged.
            E2EEKeyNegotiationState.Started -> {
                updateCallStateTips(negotiationInfo.text)
            }
            E2EEKeyNegotiationState.Succeeded -> {
                updateCallStateTips("")
                showControlToast(negotiationInfo.text)
            }
            else -> {
            }
        }
    }

    private fun updateCallStateTips(text: String) {
        binding.callStatusTips.text = text
        // Empty text hides the tip row rather than leaving a blank line.
        binding.callStatusTips.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun showKeypad(dtmfEntered: String = "") {
        getCallControlMoreMenuHandler().showKeypad(dtmfEntered)
    }

    private fun escalateToInviteAndMeet() {
        getCallControlMoreMenuHandler().escalateToInviteAndMeet()
    }

    override fun startNavigation(navigationTo: NavigationTo) {
        val navController = findNavController()
        navController.navigateOrCatch(context, navigationTo.getDirection(callId))
    }

    private fun showEndCallMenuDialog(endCallControlButtonList: List<EndCallControlButton>) {
        TeamsLogger.info("Calling", "Build end call dialog: $endCallControlButtonList")
        val dialog = BottomActionSheetDialog.Builder(requireContext())
        endCallControlButtonList.forEach {
            when (it.buttonControlType) {
                EndCallButtonOptions.EndCall -> {
                    dialog.addItem(
                        it.text,
                        iconRes = R.drawable.ic_end_call,
                        payload = it.buttonControlType
                    )
                }
                EndCallButtonOptions.EndCallForEveryone -> {
                    dialog.addItem(
                        it.text,
                        iconRes = R.drawable.call_control_bar_remote_end,
                        payload = it.buttonControlType
                    )
                }
                EndCallButtonOptions.LeaveCallIfPaired -> {
                    dialog.addItem(
                        it.text,
                        iconRes = R.drawable.ic_end_paired_call,
                        payload = it.buttonControlType
                    )
                }
                EndCallButtonOptions.LeaveCallOnDeviceIfPaired -> {
                    dialog.addItem(
                        it.text,
                        iconRes = R.drawable.ic_leave_paired_call,
                        payload = it.buttonControlType
                    )
                }
                EndCallButtonOptions.LeaveSession -> {
                    dialog.addItem(
                        it.text,
                        iconRes = R.drawable.ic_breakout_leave_regular_white,
                        payload = it.buttonControlType
                    )
                }
                // These options are logged and get no menu item, so they never appear in the
                // sheet.
                EndCallButtonOptions.Unknown,
                EndCallButtonOptions.Decline,
                EndCallButtonOptions.AssignHostEnhancement,
                EndCallButtonOptions.EndCallForEveryoneDoubleConfirmed,
                EndCallButtonOptions.LeaveWithError -> {
                    TeamsLogger.warn("Calling", "unhandled buttonControlType = ${it.buttonControlType}")
                }
                else -> {
                }
            }
        }
        // Each item carries its option as the payload. The click is routed by the payload's
        // runtime type, and any other type is ignored.
        dialog.setOnItemClickListener2 { _, payload ->
            when (payload) {
                is EndCallButtonOptions -> endCall(payload)
                is NavigationTo -> startNavigation(payload)
            }
        }
        endCallMenuDialog = dialog.show()
        // Dismissing the sheet, whether by an item click or a cancel, restarts the countdown that
        // hides the call controls.
        endCallMenuDialog?.setOnDismissListener {
            startHideCallControlsCountdown()
        }
    }

    override fun switchToVideoCall() {
        // A true result means the switch was already handled, so the default action and the
        // speaker change are skipped.
        if (handleSwitchToVideo()) {
            return
        }
        getCallingViewModel().callControlAction(ButtonControlType.SwitchToVideo)
        // The speaker becomes the default only when the audio output button is shown.
        if (showAudioOutputButton()) {
            getAudioDeviceConnectionManager()
                .changeDefaultAudioDevice(AudioDevice.SPEAKER)
        }
    }
}
