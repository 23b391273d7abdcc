package com.daltadex.teams.ui.calls.incall

import android.os.Handler
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsPopupWindow
import com.daltadex.teams.ui.calls.incall.closedcaption.SpokenLanguagePopup
import com.daltadex.teams.ui.calls.incall.closedcaption.TranslationLanguagePopup
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.reaction.ReactionPreviewPopUpWindow
import com.daltadex.teams.ui.calls.incall.reaction.SendReactionPopDialogFragment
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.InterpreterMoreOptionPopupWindow
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationPopupWindow
import com.daltadex.teams.ui.meetingcontent.InMeetingChatCoachmark
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

// This file shows part of the InCallFragment class: the call control bar wiring,
// the mute and video handlers, and the countdown that hides the call controls.
// Members used here and declared in other parts of the class:
//   val callControlViewModel: CallControlViewModel
//   private val mobileSettingsViewModel: MobileSettingsViewModel
//   val settingsViewModel: SettingsViewModel
//   val callingViewModel: CallingViewModel
//   val transferCallViewModel: TransferCallViewModel
//   private val permissionsHelperV2: PermissionsHelperV2
//   val callManager: CallManager
//   private val callControlButtonsVisible: Boolean
//   private fun handlePermissionResult(requestCode: PermissionRequest): Boolean
//   fun startCallTransfer()
//   private fun showCallControls()
//   private fun hideCallControls()
//   private fun endCall()
//   private fun showCannotResumeMeetingDialog()
//   private fun resumeMeeting()
//   private fun showVolumePopupView(targetView: View)
//   private fun toggleShareScreenButton()
//   private fun showNewOverflowMenu()
//   fun showKeypad(s: String? = null)
//   private fun showAudioSwitchButtonPopup(targetView: View)
class InCallFragment : Fragment(), ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback, InCallViewModelProvider, InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    internal lateinit var binding: FragmentInCallBinding

    private var permissionHandler: ActivityPermissionHandler? = null

    // show popup menu volume button
    private var volumePopupWindowShowing = false

    // show popup menu reaction button
    private var sendReactionsPopupWindow: SendReactionsPopupWindow? = null
    private var reactionPreviewPopUpWindow: ReactionPreviewPopUpWindow? = null

    private var pstnPopupMenu: WebexPopupMenu? = null

    private var breakoutSessionJoinLaterPop: PopupWindow? = null

    private var blockLocalVideoPopupWindow: BlockLocalVideoPopupWindow? = null

    private var closedCaptionsPopupWindow: ClosedCaptionsPopupWindow? = null

    private var spokenLanguagePopup: SpokenLanguagePopup? = null

    private var translationLanguagePopupWindow: TranslationLanguagePopup? = null

    private var inMeetingChatCoachmark: InMeetingChatCoachmark? = null

    private var noiseRemovalCoachmark: PopupWindow? = null

    private var interpretationPop: SimultaneousInterpretationPopupWindow? = null

    internal var interpreterMoreOptionPopupWindow: InterpreterMoreOptionPopupWindow? = null

    // hide controls
    private lateinit var hideControlsHandler: Handler

    private fun setupCallControlButtons() {
        binding.callControlBar.apply {
            callEndButton.setOnClickListener { endCall() }

            callStepAwayOffButton.setOnClickListener {
                // A meeting held by a telecom-managed call is resumed after marking the native
                // phone idle. Any other connected native call blocks resuming.
                if (settingsViewModel.isTelecomStarted && callManager.hasCallOnHoldByTelecom()) {
                    callManager.onNativePhoneIdle()
                    resumeMeeting()
                } else if (callManager.isNativeCallConnected()) {
                    showCannotResumeMeetingDialog()
                } else {
                    resumeMeeting()
                }
            }

            callMuteButton.setOnClickListener { handleAudioMute() }

            callStopVideoButton.setOnClickListener { handleVideoMute() }

            callOverflowView.callOverflowButton.setOnClickListener {
                // Keeps the controls visible while the overflow menu is open.
                stopHideCallControlsCountdown()
                showNewOverflowMenu()
            }

            callTransferButton.setOnClickListener { startCallTransfer() }

            callEscalationPowerUp.setOnClickListener {
                callingViewModel.callControlAction(ButtonControlType.EscalationPowerUp)
            }

            callHoldButton.setOnClickListener { callingViewModel.callControlAction(ButtonControlType.Hold) }

            callKeypadButton.setOnClickListener { showKeypad() }

            callVolumeButton.setOnClickListener { view ->
                showVolumePopupView(view)
            }

            callReactionButton.setOnClickListener { view ->
                view.setBackgroundResource(R.drawable.call_reaction_selected_button_bg)
                // Keeps the controls on screen while a reaction picker is open. The countdown
                // resumes when the popup is dismissed.
                stopHideCallControlsCountdown()
                if (mobileSettingsViewModel.isMeetingReactionSkinToneEnabled) {
                    // The dialog is not tracked in a field. It is checked by its fragment tag in
                    // startHideCallControlsCountdown.
                    SendReactionPopDialogFragment.show(
                        childFragmentManager,
                        R.id.call_reaction_button
                    )
                } else {
                    SendReactionsPopupWindow(
                        requireContext(),
                        callControlViewModel
                    ).apply {
                        // Kept so startHideCallControlsCountdown can see whether it is still
                        // showing.
                        sendReactionsPopupWindow = this
                        setOnDismissListener {
                            view.setBackgroundResource(R.drawable.call_control_bar_button_mute_bg)
                            startHideCallControlsCountdown()
                        }
                        showAboveOf(view)
                    }
                }
            }

            callShareButton.setOnClickListener { toggleShareScreenButton() }

            callRaiseHandButton.setOnClickListener {
                // Does nothing when the reaction menu has no Hand item.
                callControlViewModel.reactionMenu.items.firstOrNull { it.itemType == MobileCallControlMoreMenuItemType.Hand }?.let {
                    callControlViewModel.callControlMenuAction(it)
                }
            }

            completeTransfer.setOnClickListener { transferCallViewModel.completePendingTransfer() }

            callRaiseHandButton.setOnLongClickListener { view ->
                val raiseHandItem =
                    callControlViewModel.reactionMenu.items.firstOrNull { it.itemType == MobileCallControlMoreMenuItemType.Hand }
                // No preview when there is no Hand item, the hand is already raised, or there are
                // no reaction code points to offer.
                if (raiseHandItem == null || raiseHandItem.buttonState == ButtonState.On || raiseHandItem.reactionCodePoints.isEmpty()) {
                    return@setOnLongClickListener false
                }

                stopHideCallControlsCountdown()
                reactionPreviewPopUpWindow = ReactionPreviewPopUpWindow(
                    requireContext(),
                    callControlViewModel
                )
                // If the preview does not appear, nothing will later restart the countdown, so it
                // is restarted here. Otherwise the button keeps the selected background until
                // dismissal.
                if (reactionPreviewPopUpWindow?.showPopView(
                        view,
                        raiseHandItem.reactionCodePoints,
                        raiseHandItem.skinToneCodePoints,
                        callControlViewModel.getReactionSkinTones(raiseHandItem.reactionCodePoints),
                        true
                    )
                    == true
                ) {
                    view.setBackgroundResource(R.drawable.call_reaction_selected_button_bg)
                } else {
                    startHideCallControlsCountdown()
                }

                // The dismiss listener is set after showing, and it restores the button background
                // and the countdown.
                reactionPreviewPopUpWindow?.setOnDismissListener {
                    view.setBackgroundResource(R.drawable.call_control_bar_button_mute_bg)
                    startHideCallControlsCountdown()
                }
                // Returns false on every path, so the long press is never reported as consumed.
                return@setOnLongClickListener false
            }
        }
    }

    private fun handleAudioMute() {
        binding.callControlBar.callMuteButton.apply {
            // In audio-switch mode the button opens the audio switch popup instead of muting.
            if (isSwitchAudio) {
                showAudioSwitchButtonPopup(this)
            } else {
                // Muting only goes through with microphone permission. Otherwise the permission is
                // requested, and the result is handled separately, without muting here.
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    callingViewModel.callControlAction(ButtonControlType.AudioMuted)
                } else {
                    permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO) { requestCode, _ ->
                        handlePermissionResult(requestCode)
                    }
                }
            }
        }
    }

    private fun handleVideoMute() {
        binding.callControlBar.callStopVideoButton.apply {
            val isShareCamera = callingViewModel.isShareCamera
            // Branch order matters. A paired device is muted even without camera permission, and
            // camera sharing blocks the local video toggle before any permission request.
            when {
                callingViewModel.shouldMutePairedDevice() || (permissionsHelperV2.hasAllPermissions(
                    PermissionRequest.CAMERA
                ) && !isShareCamera) -> {
                    callingViewModel.callControlAction(ButtonControlType.VideoMuted)
                }
                isShareCamera -> {
                    BlockLocalVideoPopupWindow(
                        requireContext()
                    ).also {
                        // Stored so the hide countdown can check whether it is showing.
                        blockLocalVideoPopupWindow = it
                        it.showAboveOf(this)
                    }
                }
                else -> permissionHandler?.requestUserPermissions(PermissionRequest.CAMERA) { requestCode, _ ->
                    handlePermissionResult(requestCode)
                }
            }
        }
    }

    companion object {
        /**
         * Delay before the call controls hide, 5000 ms, or 5 seconds.
         */
        const val HIDE_DELAY_IN_MILLIS = 5000L
    }

    internal fun startHideCallControlsCountdown() {

        // Hiding is allowed only when none of these popups, coachmarks or the reaction dialog is
        // showing, so the controls never disappear from under an open popup. A null popup counts
        // as not showing.
        val shouldHide = !volumePopupWindowShowing &&
            !(sendReactionsPopupWindow?.isShowing ?: false) &&
            !(closedCaptionsPopupWindow?.isShowing ?: false) &&
            !(translationLanguagePopupWindow?.isShowing ?: false) &&
            !(spokenLanguagePopup?.isShowing ?: false) &&
            !(breakoutSessionJoinLaterPop?.isShowing ?: false) &&
            !(reactionPreviewPopUpWindow?.isShowing() ?: false) &&
            !(interpretationPop?.isShowing() ?: false) &&
            !(inMeetingChatCoachmark?.isShowing ?: false) &&
            !(noiseRemovalCoachmark?.isShowing ?: false) &&
            !(interpreterMoreOptionPopupWindow?.isShowing() ?: false) &&
            !(pstnPopupMenu?.isShown ?: false) &&
            !(childFragmentManager.findFragmentByTag("SendReactionPopDialogFragment")?.isVisible
                ?: false)

        if (shouldHide) {
            // Clears any earlier countdown first so only one hide is ever pending and the 5000 ms
            // restarts from now. This runs even when hiding is turned off, which also cancels an
            // earlier pending hide.
            stopHideCallControlsCountdown()
            if (mobileSettingsViewModel.isHideCallControlEnabled) {
                hideControlsHandler.postDelayed({
                    hideCallControls()
                }, HIDE_DELAY_IN_MILLIS)
            }
        }
    }

    internal fun stopHideCallControlsCountdown() {
        // A null token removes every pending callback and message on this handler, not only the
        // hide runnable.
        hideControlsHandler.removeCallbacksAndMessages(null)
    }

    private fun toggleCallControls() {
        // Flips visibility based on the current state of the control buttons.
        if (callControlButtonsVisible) {
            hideCallControls()
        } else {
            showCallControls()
        }
    }
}
