package com.daltadex.teams.ui.calls.incall

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallAssociationButton
import com.daltadex.scf.commonhead.models.CallAssociationButtonType
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.audioonlymode.AudioOnlyEndMeetingDropDownWindow
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.fold.FoldableDeviceUIHelper
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import androidx.fragment.app.Fragment

class InCallFragment : Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    private lateinit var binding: FragmentInCallBinding
    private lateinit var callId: String

    private fun endMeeting(targetView: View) {
        val isAudioOnlyMode = callingViewModel.callInfo.value?.isAudioOnlyMode == true
        val endCallControlButtons = getCallControlViewModel().endCallButton.endCallControlButtons.filter {
            // Decline is excluded, so only real end options decide which path is taken.
            it.buttonControlType != EndCallButtonOptions.Decline
        }
        when {
            // Audio-only mode takes precedence over the option count. If the fragment has no
            // context, nothing is shown.
            isAudioOnlyMode -> context?.let { context ->
                AudioOnlyEndMeetingDropDownWindow(context, endCallControlButtons, getCallControlViewModel()).showAsDropDown(targetView)
            }
            // Two or more end options (after dropping Decline) ask for confirmation and end the
            // call for everyone. Zero or exactly one option falls through and ends the call
            // directly.
            endCallControlButtons.isNotEmpty() && endCallControlButtons.size != 1 -> {
                AlertDialog.Builder(requireContext(), R.style.AudioOnlyModeDialogStyle)
                    .setTitle(R.string.LS_EndMeeting)
                    .setMessage(R.string.end_meeting_for_all_message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.LS_EndMeeting) { _, _ ->
                        endCall(EndCallButtonOptions.EndCallForEveryone)
                    }
                    .create()
                    .show()
            }
            else -> {
                TeamsLogger.info("Calling", "EndCallButtons is empty, end meeting directly")
                endCall(EndCallButtonOptions.EndCall)
                // Removes this fragment once the call has ended. commitAllowingStateLoss lets the
                // removal run even after the host has saved its state.
                parentFragmentManager.beginTransaction()
                    .remove(this@InCallFragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun endCall(endCallButtonOption: EndCallButtonOptions) {
        // The hide-controls countdown is stopped before the call is ended.
        stopHideCallControlsCountdown()
        getCallControlViewModel().endCall(endCallButtonOption)
    }

    private fun updateClosedCaptionsButton() {
        // Show the closed captions toggling only for devices with two panes
        val isVisible = callingViewModel.callInfo.value?.callControlButtons?.find { button ->
            button.buttonControlType === ButtonControlType.ClosedCaption
        }

        // A missing ClosedCaption entry hides the button. It also needs visible controls, a
        // dual-pane device and no fold override.
        val isDualPane = callControlButtonsVisible && isVisible != null && isVisible.isHidden.not() &&
            OSUtils.isDualPane(requireContext()) && !FoldableDeviceUIHelper.disableFloatClosedCaptionButton
        binding.closedCaptionButton.isVisible = isDualPane
    }

    private fun updateAssociationButton(button: AppCompatButton, associationBtn: CallAssociationButton?) {
        if (associationBtn != null && !associationBtn.isHidden) {
            val is6BtnEnabled = mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled() &&
                showTransferButtonInCallControls
            if (is6BtnEnabled) {
                val availableRemoteVideoList = callingViewModel.remoteMediaItem.hasVideo
                // A null callInfo or list gives false, so only an existing empty list counts as
                // empty.
                val isControlButtonEmpty = callingViewModel.callInfo.value?.audioControlButtons?.size == 0
                val hideLefttransferBtn = isControlButtonEmpty ||
                    availableRemoteVideoList || callingViewModel.isRemoteShare() ||
                    callingViewModel.isWhiteboardShareStarted()

                // A missing callInfo is treated as not on hold.
                val isOnHold = callingViewModel.callInfo.value?.isOnHold ?: false
                // The standalone complete-transfer button shows only when remote content would
                // hide the left transfer button, in portrait, on a single pane, and not on hold.
                // Both branches return early, so the toolbar and association button below are left
                // untouched in the six-button layout.
                if (!hideLefttransferBtn || UIUtils.isInLandscapeMode(requireContext()) || OSUtils.isDualPane(requireContext()) || isOnHold) {
                    binding.completeTransferButton.isVisible = false
                    return
                } else {
                    binding.completeTransferButton.setContent {
                        WebexTeamsTheme(toolkitThemeType) {
                            AssociationButtonContent(this, app = true)
                        }
                    }
                    binding.completeTransferButton.isVisible = true
                    return
                }
            } else {
                binding.completeTransferButton.isVisible = false
            }

            if (button == binding.associationButton) {
                binding.toolbar.moveAssociationButtonsInToolbar(true)
            } else {
                binding.associationButton.isVisible = false
                binding.toolbar.moveAssociationButtonsInToolbar(false)
            }
            // This is always true here, because the outer check already excluded hidden buttons.
            button.isVisible = !associationBtn.isHidden
            button.isEnabled = associationBtn.isEnabled
            // In the six-button toolbar layout, a transfer button gets local text instead of the
            // server text.
            if (mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled() &&
                shouldShowAssociationButtonInToolbar &&
                associationBtn.associationType === CallAssociationButtonType.Transfer
            ) {
                button.text = getString(R.string.complete_transfer_call)
            } else {
                button.text = associationBtn.text
            }
            button.apply {
                setOnClickListener {
                    when (associationBtn.associationType) {
                        CallAssociationButtonType.Transfer -> {
                            TeamsLogger.debug("Calling", "invoke complete call transfer")
                            callingViewModel.completeTransfer()
                        }
                        CallAssociationButtonType.Merge -> {
                            TeamsLogger.debug("Calling", "invoke complete call merge")
                            callingViewModel.completeMerge()
                        }
                        else -> TeamsLogger.warn("Calling", "Should not show this ${associationBtn.associationType}")
                    }
                }
            }
        } else {
            if (button != binding.associationButton) {
                binding.toolbar.moveAssociationButtonsInToolbar(true)
            } else {
                // This branch is reached only when the button is null or hidden, so it always sets
                // the button to hidden.
                binding.associationButton.isVisible = associationBtn?.isHidden == false
            }
        }
    }

    private fun updateCallConnectingIndicator(connectionIsVisible: Boolean, callConnectingString: String) {
        if (connectionIsVisible) {
            binding.callConnectingIndicator.visibility = View.VISIBLE
            binding.callingProgressIndicator.connectingText.text = callConnectingString
        } else {
            binding.callConnectingIndicator.visibility = View.GONE
            // Tell telecom the call is active again unless telecom itself put it on hold
            if (settingsViewModel.isTelecomStarted() && !callManager.callOnHoldByTelecom.contains(callId)) {
                webexTelecomHelper.setTelecomState(WebexTelecomManager.TelecomEvent.SetConnectionActive(callId))
            }
        }
    }
}
