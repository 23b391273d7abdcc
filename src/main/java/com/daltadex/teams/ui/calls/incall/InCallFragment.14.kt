package com.daltadex.teams.ui.calls.incall

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.ShareFileState
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.util.SharingHelper
import com.daltadex.teams.util.UIUtils

class InCallFragment : Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    private lateinit var sharingHelper: SharingHelper
    private lateinit var binding: FragmentInCallBinding
    private lateinit var containerBinding: FragmentInCallContainerBinding

    private var isKeypadEnabled = false

    private var conversationId = ""

    private lateinit var displayState: CallDisplayState

    /**
     * Re-applies the whole in-call screen from one CallInfo snapshot, so each step has to give the
     * same result when the same state arrives again.
     */
    private fun handleCallInfoUpdate(callInfo: CallInfo) {
        TeamsLogger.debug("Calling", "CallInfo updated, isEccCall = ${callInfo.isEccCall}," +
                " displayState = ${callInfo.displayState}," +
                " showSelfVideo = ${callInfo.showSelfVideo}," +
                " mirror is isVisible = ${callInfo.mirrorVideoButton != null && !callInfo.mirrorVideoButton!!.isHidden}," +
                " conversationId = ${callInfo.associatedConversation}," +
                "isAudioOnlyMode = ${callInfo.isAudioOnlyMode}")

        // A call can report audio-only mode after the feature has been turned off. The switcher is
        // locked and the view model is told to leave audio-only mode.
        containerBinding.touchSwitcher.setCanSwitch(callInfo.isAudioOnlyModeEnabled)
        if (callInfo.isAudioOnlyMode && !callInfo.isAudioOnlyModeEnabled) {
            callingViewModel.switchAudioOnlyMode(false)
        }
        updateSecureFlag()

        // Sharing wins over audio-only mode. If the audio-only layout is showing when sharing
        // starts, the video layout is brought back.
        when {
            callInfo.isSharing && containerBinding.audioOnlyModeLayout.visibility == View.VISIBLE -> {
                switchAudioOnlyMode(false)
                containerBinding.touchSwitcher.selectView(false)
            }
            else -> {
                // The dark bars are set only when entering audio-only mode, while its layout is
                // not yet visible, not on every update.
                if (callInfo.isAudioOnlyMode && containerBinding.audioOnlyModeLayout.visibility != View.VISIBLE) {
                    UIUtils.setDarkStatusAndNavigationBar(requireActivity())
                }
                containerBinding.touchSwitcher.selectView(callInfo.isAudioOnlyMode)
            }
        }

        containerBinding.audioOnlyModeLayout.updateTopBar(
            callInfo.showLockedIndicator,
            callInfo.startTime,
            callInfo.recordingState,
            callInfo.liveStreamingState
        )

        // Runs once until the view model records that the low battery level has been set.
        if (callInfo.isAudioOnlyModeEnabled && !callingViewModel.getLowBatteryLevelSet()) {
            handleLowBatteryMode()
        }

        if (callInfo.isAudioOnlyModeEnabled && mobileSettingsViewModel.isMobileDriveModeEnable()) {
            locationForDriveModelViewModel.startMonitorSpeed()
        }

        // Hiding the quality info changes the status text, so the speaking bubble margin is
        // measured again.
        if(callingViewModel.isPairedDevice()) {
            TeamsLogger.debug("Message", "hideQualityInfo because paired device")
            binding.statusIndicator.hideQualityInfo()
            binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
        }

        switchLayoutFragment()
        if (conversationId != callInfo.associatedConversation) {
            conversationId = callInfo.associatedConversation
        }

        sharingHelper.handleStartSharingEvent(
            callInfo.isSharing,
            callingViewModel.getShareContentState() == ShareFileState.STARTED
        )
        binding.toolbar.updateEncryptionInfo(isSecure = callInfo.isSecure)
        binding.toolbar.updateTitleVisibility(
            callInfo.isSharing,
            callInfo.isWirelessShare,
            callInfo.isSharing3DFile
        )

        updateButtons(callInfo)
        setupToggleAudioOutputButton(audioDeviceConnectionManager.getCurrentAudioDevice())

        // The six-button layout puts the association button in the toolbar. Otherwise the
        // standalone button is used.
        if (mobileSettingsViewModel.isMobileSixButtonsLayoutInCallScreenEnabled() && shouldShowAssociationButtonInToolbar) {
            val button =
                binding.toolbar.findViewById<AppCompatButton>(R.id.toolbar_association_button)
            updateAssociationButton(button, callInfo.callAssociationButton)
        } else {
            updateAssociationButton(binding.associationButton, callInfo.callAssociationButton)
        }

        updateClosedCaptionsButton()

        // Only the connecting and calling states set a hint. Empty means no connecting indicator,
        // and the lobby, host and PIN states navigate away instead.
        var callHintString = ""

        this.displayState = callInfo.displayState
        when (callInfo.displayState) {
            CallDisplayState.WaitingInLobby -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.WaitingInLobby")
                startNavigation(NavigationTo.CallingLobbyFragment)
            }
            CallDisplayState.HostForUnclaimedMeeting -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.HostForUnclaimedMeeting")
                startNavigation(NavigationTo.CallingAreYouHostFragment)
            }
            CallDisplayState.WaitingForMeetingPin -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.WaitingForMeetingPin")
                startNavigation(NavigationTo.CallingMeetingPin)
            }
            CallDisplayState.Connecting -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.Connecting")
                callHintString = getString(R.string.call_display_state_connecting)
            }
            CallDisplayState.ConnectingForIncomingOne2One -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.ConnectingForIncomingOne2One")
                callHintString = getString(R.string.call_display_state_connecting)
            }
            CallDisplayState.WaitingDVOR -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.WaitingDVOR")
                callHintString = getString(R.string.call_display_state_calling)
            }
            CallDisplayState.PairedCallConnecting -> {
                TeamsLogger.info("Calling", "callInfo=CallDisplayState.PairedCallConnecting")
                callHintString = getString(R.string.call_display_state_connecting)
            }
            else -> {}
        }

        // The indicator shows only with a non-empty hint, no visible resume button, and a hidden
        // association button. The association button was updated above, so its visibility here is
        // current.
        val isResumeButtonHiddenOrNull = callInfo.resumeButton == null || callInfo.resumeButton!!.isHidden
        updateCallConnectingIndicator(
            !TextUtils.isEmpty(callHintString) && isResumeButtonHiddenOrNull && binding.associationButton.visibility != View.VISIBLE,
            callHintString
        )
        updateCallTitle()

        binding.toolbar.updateModeratedUnmuteModeIndicator(callInfo.moderatedUnmuteModeIndicator)

        binding.statusIndicator.updateRecordingIndicator(callInfo.recordingState)
        binding.statusIndicator.updateLiveStreamIndicator(callInfo.liveStreamingState)
        binding.statusIndicator.updateSaveTranscriptIndicator(callInfo.showSaveTranscriptIndicator)
        binding.statusIndicator.updateMeetingLockIndicator(callInfo.showLockedIndicator)
        updateToolbarButtons()
        updateFeccPanel()
        updateForwardIndicator()
        updateAudioMutedIndicator()

        for(button in callInfo.callControlButtons){
            if(button.buttonControlType == ButtonControlType.Dialpad) isKeypadEnabled = true
        }

        // Both branches show the call timer. Only breakout sessions update the session time bar,
        // and other calls hide it.
        if (callInfo.isBreakoutSession) {
            binding.toolbar.hideTime(false)
            binding.toolbar.updateCallViewTimer(callInfo.startTime)
            updateBreakoutSessionTime(callInfo)
        } else {
            binding.sessionTimeBar.visibility = View.GONE
            binding.toolbar.hideTime(false)
            binding.toolbar.updateCallViewTimer(callInfo.startTime)
        }

        // Pair(false, false) clears the menu badge and pop-up when no joined-later indicator is
        // needed.
        if (!callInfo.showBreakoutJoinedLaterIndicator) {
            callingViewModel.menuBadgeAndPopData.postValue(Pair(false, false))
        }

        coverAvatarWhileStepAway(callInfo.isStepAway)

        val content = callInfo.viaMobileDialerCallInfo
        // Content is set only when there is text to show.
        binding.callInfoBar.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
        if (binding.callInfoBar.visibility == View.VISIBLE) {
            binding.callInfoBar.setContent {
                CallInfoBarContent(content)
            }
        }

        // The whiteboard label applies only to a remote share. An empty string clears it.
        var shareRemoteContentInfo = Strings.orEmpty(whiteboardStarterViewModel.getShareLabelLiveData().value)
        if (!callingViewModel.isRemoteShare()) {
            shareRemoteContentInfo = ""
        }

        binding.statusIndicator.updateWhiteBoardInfo(shareRemoteContentInfo)
        // The status text may have changed above, so the bubble margin follows it.
        binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())

        if (mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled()) {
            val closeButton = whiteboardStarterViewModel.getCloseButtonLiveData().value
            // A missing LiveData value counts as hidden.
            val visible = closeButton != null && closeButton.visible
            binding.toolbar.updateCloseForAllButton(visible && callingViewModel.isRemoteShare())
        }
    }
}
