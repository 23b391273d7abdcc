package com.daltadex.teams.ui.calls.incall

import android.app.Dialog
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.BreakoutNavigationContentType
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.scf.commonhead.models.CallingHealthInfoType
import com.daltadex.scf.commonhead.models.E2EEKeyNegotiationState
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked
import com.daltadex.scf.commonhead.models.MeetingGlobalNotification
import com.daltadex.scf.commonhead.models.MessageOKButtonType
import com.daltadex.scf.commonhead.models.SiMenuSection
import com.daltadex.scf.commonhead.models.SuccessEventType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignmentDialogFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutEnablementFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsBottomDialog
import com.daltadex.teams.ui.calls.incall.fold.FoldableUIStateHandler
import com.daltadex.teams.ui.calls.incall.fold.InCallFragmentFoldableUIDelegate
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallInFragment
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.InterpreterMoreOptionPopupWindow
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationPopupWindow
import com.daltadex.teams.ui.calls.needDraw
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.meetingcontent.InMeetingChatCoachmark
import com.daltadex.teams.ui.widget.WatermarkDrawable
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SharingHelper
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.isShowing
import com.daltadex.teams.util.openLinkWithBrowser

import org.koin.android.ext.android.getKoinScope

/**
 * Hosts the in-call screen. Most UI state comes from LiveData observers registered in setupUI.
 */
class InCallFragment : Fragment(),
    ParentFragmentCallback,
    MoreMenuListener,
    MoreMenuHandlerCallback,
    InCallViewModelProvider,
    InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed. The lateinit
     * bindings must be set before this runs, or access throws.
     */
    private fun setupUI() {
        callManager.callIdsLiveData.observe(viewLifecycleOwner) {
            // With one call, the toolbar gets no margin and the container no card background. With
            // several calls, it gets left, top and right margins and a rounded card background.
            // The toolbar is rebuilt in both cases.
            if (callManager.getCallIdList().size == 1) {
                ViewUtils.updateMargin(binding.toolbar, 0, 0, 0, 0)
                binding.constraintLayoutContainer.background = null
            } else {
                // multipleCall mode, add margin and have round corner
                val meetingContainerMarginTop =
                    resources.getDimension(R.dimen.call_list_incall_toolbar_margin).toInt()
                ViewUtils.updateMargin(
                    binding.toolbar,
                    meetingContainerMarginTop,
                    meetingContainerMarginTop,
                    meetingContainerMarginTop,
                    0
                )
                binding.constraintLayoutContainer.setBackgroundResource(R.drawable.round_corner_border_call_list__active_card_bg)
            }
            setupToolbar()
        }

        callManager.showSwitchAudioMenu.observe(viewLifecycleOwner) {
            if (it) {
                showAudioSwitchOptionMenu()
            }
        }
        callManager.showPstnCallInView.observe(viewLifecycleOwner) {
            if (it) {
                TeamsLogger.debug("Calling", "[pstn] show pstn call in view")
                isPSTNCallInShown = true
                // Dual-pane devices and ChromeOS show the call-in screen as a dialog. Other
                // devices navigate to it full screen.
                if (OSUtils.isDualPane(requireContext()) || OSUtils.isChromeOS()) {
                    PSTNCallInFragment.newInstance(callId).show(requireActivity().supportFragmentManager, "PSTN_CALL_IN_DIALOG_FRAGMENT")
                } else {
                    startNavigation(NavigationTo.PSTNCallInFragment)
                }
            }
        }

        callManager.callMessageAlert.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Calling", "show message alert ${it.messageOKButtonType} ${it.title} ${it.message}")
            // Only the native PSTN call-dropped alert is shown here. Its OK action ends the call,
            // and other button types are only logged.
            if (it.messageOKButtonType == MessageOKButtonType.PstnNativeCallDropped) {
                TeamsLogger.debug("Calling", "[pstn] show message alert")
                showAlertMessageDialog(it, { endCall(this) }, false, {})
            }
        }

        callingViewModel.callInfo.observe(viewLifecycleOwner) {
            handleCallInfoUpdate(it)
        }

        if (FoldableSupportUtils.shouldHandleFoldableFeature(context)) {
            foldableSupportViewModel.featureInfo.observe(viewLifecycleOwner) {
                onFoldingFeatureInfoChanged(it)
            }
        }

        callControlViewModel.mobileCallControlInfo.observe(viewLifecycleOwner) {
            updateToolbarButtons()
        }

        callingViewModel.onChatMessagesArrived.observe(viewLifecycleOwner) {
            updateToolbarButtons()
        }

        callingViewModel.presenterInfoLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Message", "updatePresenterInfo: $it")
            binding.apply {
                statusIndicator.updatePresenterInfo(it)
                speakingBubble.updateSpeakingBubbleMargin(statusIndicator.isTextVisible())
            }
        }

        callingViewModel.getPSTNInfo().observe(viewLifecycleOwner) {
            handlePSTNInfoUpdated(it)
        }

        callingViewModel.getPSTNCallFailedEvent().observe(viewLifecycleOwner) {
            if (it) {
                // The call-me number may be null when there is no PSTN info or call-me entry.
                val callMePhoneNumber = callingViewModel.getPSTNInfo().value?.callMe?.phoneNumber
                showPSTNCallFailedDialogNew(callMePhoneNumber)
            }
        }

        callingViewModel.callMessageAlert.observe(viewLifecycleOwner) {
            showMessageDialog(it)
        }

        callingViewModel.enterAudioOnlyModeEvent.observe(viewLifecycleOwner) {
            switchAudioOnlyMode(it)
            Toaster.showLong(context, R.string.low_battery_mode_toast)
        }

        callingViewModel.enterAudioOnlyModeEventInDriveMode.observe(viewLifecycleOwner) {
            switchAudioOnlyMode(it)
            val titleString = getString(R.string.safe_drive_mode)
            containerBinding.audioOnlyModeLayout.updateTitle(titleString)
            Toaster.showLong(context, R.string.switch_to_audio_only_mode_in_drive_mode)
        }

        setupCallControlButtons()
        setupAvatarMask()

        // observe call end state
        callingViewModel.callEndInfo.observe(viewLifecycleOwner) {
            handleEndCallNotification(it)
        }

        callingViewModel.callNotificationData.observe(viewLifecycleOwner) {
            // Handover notifications update the status indicator only for ECC calls. All other
            // calls ignore this data.
            if (callingViewModel.isEccCall()) {
                when (it.notificationType) {
                    CallNotificationType.CallHandOverSuccess,
                    CallNotificationType.CallHandOverInProgress -> {
                        TeamsLogger.debug("Message", "updateQualityInfo: ${it.title}")
                        binding.statusIndicator.updateQualityInfo(it)
                        binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
                    }
                    else -> {
                        TeamsLogger.debug("Calling", "notification type: ${it.notificationType} not handled")
                    }
                }
            }
        }

        meetingGlobalNotificationManager.notificationIdsData.observe(viewLifecycleOwner) {
            // The list is sized to the id count. Ids with no stored notification are skipped, so
            // it may end up shorter.
            val globalNotifications = ArrayList<MeetingGlobalNotification>(it.size).apply {
                for (notificationId in it) {
                    val notification = meetingGlobalNotificationManager.getGlobalNotification(notificationId)
                    notification?.let { note -> add(note) }
                }
            }
            containerBinding.globalNotification.updateNotifications(globalNotifications)
        }
        meetingGlobalNotificationManager.notificationAccessibilityData.observe(viewLifecycleOwner) {
            AccessibilityUtil.announceForAccessibilityCompat(requireContext(), it)
        }
        callingViewModel.breakoutSessionIndication.observe(viewLifecycleOwner) {
            onBreakoutSessionNotification(it)
        }
        callingViewModel.shareFileTimeOutLiveData.observe(viewLifecycleOwner) {
            if (it) {
                TeamsLogger.debug("Calling", "share file state time out")
                switchLayoutFragment()
                sharingHelper.hidePrepareSharingDialog()
                callingViewModel.resetShareFileTimeOut()
            }
        }
        callingViewModel.watermarkInfoLiveData.observe(viewLifecycleOwner) {
            // The foreground is cleared to null when no watermark needs drawing.
            binding.callVideoLayout.foreground = if (it.needDraw) {
                WatermarkDrawable(it)
            } else {
                // no watermark
                null
            }
        }
        callingViewModel.addGuestErrorLiveData.observe(viewLifecycleOwner) {
            // Errors with an empty message produce no dialog.
            if (it.message.isNotEmpty()) {
                WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), it.title, it.message)
            }
        }
        closedCaptionViewModel.transcriptionList.observe(viewLifecycleOwner) {
            binding.closedCaptionsLayout.updateTranscriptionItems(it)
            containerBinding.audioOnlyModeLayout.updateTranscriptionItems(it)
        }
        callControlViewModel.voiceCommandInfoLiveData.observe(viewLifecycleOwner) {
            binding.webexAssistantVoiceCommandLayout.update(it)
        }
        callControlViewModel.interpretationToastData.observe(viewLifecycleOwner) {
            showControlToast(it)
        }
        callControlViewModel.interpretationPopData.observe(viewLifecycleOwner) {
            // Only one interpretation popup is shown at a time: new data is ignored while one is
            // showing. The dismiss listener clears the reference so the next emission can open
            // another.
            if (interpretationPop.isShowing) {
                return@observe
            }
            interpretationPop = SimultaneousInterpretationPopupWindow(requireContext(), it)
            interpretationPop?.let { popupWindow ->
                binding.callControlBar.callOverflowView.callOverflowButton.post {
                    popupWindow.showAboveOf(binding.callControlBar.callOverflowView.callOverflowButton, binding.root)
                    stopHideCallControlsCountdown()
                }
                popupWindow.setOnDismissListener {
                    interpretationPop = null
                }
            }
        }
        callManager.speechEnhancementEvent.observe(viewLifecycleOwner) {
            showControlToast(it, "audio_switch_tag")
        }
        closedCaptionViewModel.transcriptionList.observe(viewLifecycleOwner) {
            binding.closedCaptionsLayout.updateTranscriptionItems(it)
            containerBinding.audioOnlyModeLayout.updateTranscriptionItems(it)
        }
        siViewModel.siMenuSectionLiveData.observe(viewLifecycleOwner) { siMenuSectionList: List<SiMenuSection> ->
            TeamsLogger.debug("MeetingContainer", "si menu section update")
            if (interpreterMoreOptionPopupWindow?.isShowing == true) {
                interpreterMoreOptionPopupWindow?.updateView(siMenuSectionList)
            }
            binding.interpreterLayout.updateView(
                siMenuSectionList,
                { interpreterLayout ->
                    onSILabelMoreButtonClicked(
                        interpreterLayout
                    )
                },
                { channel ->
                    onSIChannelClicked(
                        channel,
                        siMenuSectionList
                    )
                },
                {
                    onSwitchSpeakingClicked()
                }
            )
        }
        callControlViewModel.imcCoachmarkData.observe(viewLifecycleOwner) {
            // A new coachmark appears only if none is showing and the chat button is shown. The
            // `!!` throws if the toolbar has no chat container view.
            if (!inMeetingChatCoachmark.isShowing && showChatButton()) {
                TeamsLogger.debug("MeetingContainer", "Showing in-call coachmark for meeting chat")
                stopHideCallControlsCountdown()
                inMeetingChatCoachmark = InMeetingChatCoachmark(
                    requireContext(),
                    it,
                    InMeetingChatCoachmark.Position.LEFT
                )
                inMeetingChatCoachmark?.apply {
                    show(binding.toolbar.getView(InCallToolbarView.ChatContainer)!!)
                    callControlViewModel.setCoachmarkShown()
                    // Dismissal clears the reference, so a later coachmark can show, and restarts
                    // the countdown that was stopped above.
                    setOnDismissListener {
                        inMeetingChatCoachmark = null
                        startHideCallControlsCountdown()
                    }
                }
            }
        }
        with(binding.webexAssistantVoiceCommandLayout) {
            findViewById<ImageView?>(R.id.webex_assistant_help_indicator)?.setOnClickListener {
                // A null or empty help link is ignored.
                callControlViewModel.voiceCommandInfoLiveData.value?.helpLink?.takeIf { link ->
                    link.isNotEmpty()
                }?.let {
                    this@InCallFragment.openLinkWithBrowser(it)
                }
            }
        }
        // The loading dialog cannot be cancelled by back or outside touch. Only a false emission
        // dismisses it.
        sharedBreakoutSessionViewModel.loadingBreakoutSessionStatus.observe(viewLifecycleOwner) {
            if (it) {
                TeamsLogger.info("CallBreakoutSession", "show breakout session open loading dialog")
                startingBreakoutDialog = AlertDialog.Builder(requireContext())
                    .setView(R.layout.breakout_loading_dialog_view)
                    .create()
                startingBreakoutDialog?.apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                }
            } else {
                startingBreakoutDialog?.dismiss()
            }
        }

        sharedBreakoutSessionViewModel.meetingBreakoutOpenStatus.observe(viewLifecycleOwner) {
            if (it.success) {
                // On success, moving on to the next navigation content is what later closes the
                // loading dialog and shows enablement or assignment.
                sharedBreakoutNavigationViewModel.getNextNavigationContent()
            } else {
                showOpenFailDialog(
                    it.displayTitle,
                    it.displayContent
                )
                TeamsLogger.debug("CallBreakoutSession", "breakout session open fail")
            }
        }

        sharedBreakoutNavigationViewModel.breakoutNavigationErrorLiveEvent.observe(viewLifecycleOwner) {
            // The loading flag is posted false before the error or content is handled, so the
            // loading dialog closes whichever outcome arrives.
            sharedBreakoutSessionViewModel.loadingBreakoutSessionStatus.postValue(false)
            showOpenFailDialog(it.title, it.descriptionText)
        }

        sharedBreakoutNavigationViewModel.breakoutNavigationContentType.observe(viewLifecycleOwner) {
            sharedBreakoutSessionViewModel.loadingBreakoutSessionStatus.postValue(false)
            when (it) {
                BreakoutNavigationContentType.Enablement -> {
                    if (OSUtils.isDualPane(requireContext())) {
                        val enablementFragment = BreakoutEnablementFragment.newInstance(callId, false)
                        enablementFragment.show(childFragmentManager, "breakout_enablement_fragment")
                    } else {
                        startNavigation(NavigationTo.BreakoutEnablementFragment)
                    }
                }
                BreakoutNavigationContentType.Assignment -> {
                    if (OSUtils.isDualPane(requireContext())) {
                        val breakoutSessionFragment: Fragment? = childFragmentManager.findFragmentByTag("breakout_assignment_fragment")
                        // The assignment dialog is shown only if no fragment with that tag is
                        // already added, so repeated Assignment emissions do not stack dialogs.
                        // The enablement dialog is dismissed either way.
                        if (breakoutSessionFragment?.isAdded != true) {
                            val assignmentFragment = BreakoutAssignmentDialogFragment.newInstance(callId)
                            assignmentFragment.show(childFragmentManager, "breakout_assignment_fragment")
                        }
                        dismissBreakoutEnableDialog()
                    } else {
                        startNavigation(NavigationTo.BreakoutAssignmentFragment)
                    }
                }
                else -> {
                }
            }
        }

        callControlViewModel.reactionMenuLiveData.observe(viewLifecycleOwner) {
            updateReactionAndRaiseHandControlButton()
        }

        callingHealthCheckerViewModel.healthInfo.observe(viewLifecycleOwner) { healthInfo ->
            val isPairedDevice = callingViewModel.isPairedDevice()
            // Quality info is hidden for paired devices, and for one-to-one calls that have no
            // health issue. Every other case shows the indicator.
            if (isPairedDevice || (callingViewModel.isOne2One() && healthInfo.healthInfoType == CallingHealthInfoType.None)) {
                TeamsLogger.debug("Message", "hideQualityInfo: ${healthInfo.badgeLable}")
                binding.statusIndicator.hideQualityInfo()
            } else {
                TeamsLogger.debug("Message", "updateQualityInfo: ${healthInfo.badgeLable}")
                with(binding.statusIndicator) {
                    updateMediaQualityIndicator(healthInfo)
                    updateQualityInfo(healthInfo)
                }
                // If bar visibility is not known yet, it is treated as visible.
                val isCallControlBarVisible = callingViewModel.isCallControlBarVisible().value ?: true
                // Show the call controls when there is a quality issue
                if (healthInfo.healthInfoType != CallingHealthInfoType.None && isCallControlBarVisible && !pinCallControlBar) {
                    showCallControls()
                }
            }
            binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible())
        }
        // The first value of the pair asks for the join-later popup and the second one shows the
        // badge. Both are hidden first, so an early return below leaves them hidden while the
        // embedded pane is open or the roster button is absent.
        callingViewModel.menuBadgeAndPopData.observe(viewLifecycleOwner) {
            // Clearing the old popup's dismiss listener before dismissing it means replacing the
            // popup does not post a reset of the pop flag or restart the hide countdown.
            breakoutSessionJoinLaterPop?.setOnDismissListener(null)
            breakoutSessionJoinLaterPop?.dismiss()
            setInCallToolbarViewVisibility(InCallToolbarView.BreakoutSessionBadge, false)
            if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE) {
                return@observe
            }
            if (!showRosterButton()) {
                return@observe
            }
            setInCallToolbarViewVisibility(InCallToolbarView.BreakoutSessionBadge, it.second)
            if (it.first) {
                val parentView = LayoutInflater.from(context).inflate(R.layout.breakout_session_join_later_pop, null, false)
                breakoutSessionJoinLaterPop = MAMPopupWindow(parentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
                breakoutSessionJoinLaterPop?.setOnDismissListener {
                    // When the popup is dismissed, only the pop flag (first) is reset. The badge
                    // flag (second) is kept, or becomes false if there is no current value.
                    callingViewModel.menuBadgeAndPopData.postValue(Pair(false, callingViewModel.menuBadgeAndPopData.value?.second ?: false))
                    startHideCallControlsCountdown()
                }
                breakoutSessionJoinLaterPop?.isOutsideTouchable = true
                binding.toolbar.getView(InCallToolbarView.ParticipantContainer)?.also { anchorView ->
                    anchorView.post {
                        AccessibilityUtil.announceForAccessibilityCompat(parentView, getString(R.string.breakout_session_join_later_accessibility))
                        // This will give the (x,y) coordinates of the anchor button
                        val anchorButtonLocation = IntArray(2)
                        anchorView.getLocationInWindow(anchorButtonLocation)

                        // compute the width and height of breakout session join later popup window
                        parentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        val breakoutSessionJoinLaterWidth: Int = parentView.measuredWidth

                        // The x offset puts the popup's right edge half an anchor width past the
                        // anchor's right edge, since x = anchorX - popupWidth + 1.5 * anchorWidth.
                        // With anchorX 900, popup width 300 and anchor width 48, x = 900 - 300 +
                        // 72 = 672, so the popup spans 672..972 while the anchor ends at 948. The
                        // y value puts the popup's top at the anchor's bottom edge.
                        breakoutSessionJoinLaterPop?.showAtLocation(
                            requireActivity().window.decorView,
                            Gravity.START or Gravity.TOP,
                            anchorButtonLocation[0] - breakoutSessionJoinLaterWidth + anchorView.width * 3 / 2,
                            anchorButtonLocation[1] + anchorView.height
                        )
                        showCallControls()
                        stopHideCallControlsCountdown()
                    }
                }
            }
        }

        binding.escalationLayout.escalationJoinNow.setOnClickListener {
            TeamsLogger.debug("Calling", "join escalate meeting with callId: $callId")
            callingViewModel.escalationJoinNowAction()
        }

        callingViewModel.escalationInviteLiveData.observe(viewLifecycleOwner) {
            when (it.notificationType) {
                CallNotificationType.EscalateCallToMeetingTopBarAlert -> {
                    binding.escalationLayout.escalationInviteContainer.visibility = View.VISIBLE
                    binding.escalationLayout.escalationInviteText.text = callingViewModel.getEscalationTopBarAlertContext()
                    // underline the join action text
                    binding.escalationLayout.escalationJoinNow.paintFlags = binding.escalationLayout.escalationJoinNow.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                CallNotificationType.DismissEscalateCallToMeetingTopBarAlert -> {
                    binding.escalationLayout.escalationInviteContainer.visibility = View.GONE
                }
                CallNotificationType.CallEscalatingToMeeting -> {
                    binding.callEscalationIndicator.visibility = View.VISIBLE
                    binding.escalationProgressIndicator.escalatingText.text = it.message
                }
                CallNotificationType.CallEscalatedToMeeting, CallNotificationType.CallEscalateToMeetingError -> {
                    binding.callEscalationIndicator.visibility = View.GONE
                }
                else -> {
                }
            }
        }

        callManager.openLobbyParticipant.observe(viewLifecycleOwner) { show ->
            if (show) {
                navToLobbyParticipantListFragment()
            }
        }

        // In audio-only mode, the level is drawn only while the mute button there is not selected.
        // Otherwise only the mute state is refreshed.
        callingViewModel.voiceLevel.observe(viewLifecycleOwner) {
            // handle audio mute button while speaking
            if (callingViewModel.callInfo.value?.isAudioOnlyMode == true) {
                if (!containerBinding.audioOnlyModeLayout.findViewById<ImageButton>(R.id.muteButton).isSelected) {
                    // toInt() truncates the level toward zero.
                    containerBinding.audioOnlyModeLayout.setAudioLevel(it.toInt())
                } else {
                    updateAudioMuteButton()
                }
            } else if (binding.callControlBar.callMuteButton.isSelected || binding.callControlBar.callVolumeButton.isVisible || binding.callControlBar.callMuteButton.isSwitchAudio || !binding.callControlBar.callMuteButton.isEnabled) {
                updateAudioMuteButton()
            } else {
                updateMuteButtonByLevel(it)
            }
        }

        callingViewModel.accessibilityData.observe(viewLifecycleOwner) {
            AccessibilityUtil.announceForAccessibilityCompat(requireContext(), it)
        }

        videoLayoutViewModel.speakingBubbleLiveData.observe(viewLifecycleOwner) { speakingBubbleInfo ->
            // update telecom speaker name
            if (settingViewModel.isTelecomStarted()) {
                // Telecom receives null instead of an empty speaker name.
                webexTelecomHelper.setTelecomState(
                    WebexTelecomManager.TelecomEvent.UpdateSpeakerName(
                        callId,
                        speakingBubbleInfo.displayName.takeIf { it.isNotEmpty() }
                    )
                )
            }

            speakingBubbleInfo.also {
                binding.speakingBubble.updateSpeakingBubble(it, callId)
                containerBinding.audioOnlyModeLayout.setSpeaker(speakingBubbleInfo.displayName)
            }
        }

        callingViewModel.closedCaptionState.observe(viewLifecycleOwner) {
            if (it) {
                binding.closedCaptionButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_closed_caption_16_checked))
            } else {
                binding.closedCaptionButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_closed_caption_16))
            }
        }

        callingViewModel.e2eeKeyNegotiationInfo.observe(viewLifecycleOwner) {
            updateE2EEKeyNegotiationState(it)
        }

        // If negotiation has already started when the UI is set up, its tip text is shown right
        // away, or an empty string when the text is null.
        if (callingViewModel.e2eeKeyNegotiationInfo.value?.state == E2EEKeyNegotiationState.Started) {
            val defaultText = callingViewModel.e2eeKeyNegotiationInfo.value?.text ?: ""
            updateCallStateTips(defaultText)
        }

        callingViewModel.participantLobbyNotification.observe(viewLifecycleOwner) {
            if (it.isEmpty) {
                binding.lobbyNotification.dismissView()
            } else {
                // While the embedded pane is visible, lobby notifications are not shown. They are
                // dismissed and their data cleared at once, so they do not reappear later.
                if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE) {
                    binding.lobbyNotification.dismissView()
                    callingViewModel.clearLobbyNotificationData()
                } else {
                    val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
                    val cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)
                    binding.lobbyNotification.updateView(
                        viewLifecycleOwner,
                        it,
                        callingViewModel,
                        avatarViewModel,
                        cobrandingColorsHelper
                    ) {
                        navToLobbyParticipantListFragment()
                    }
                    if (isUseEmbeddedPane()) {
                        binding.lobbyNotification.updateStyleForTablet(binding.constraintLayoutContainer, R.id.lobbyNotification)
                    }
                    // Pending hides are cancelled first, so every new lobby notification gets its
                    // own full 5000 ms before it is dismissed and its data is cleared.
                    hideLobbyNotificationHandler.removeCallbacksAndMessages(null)
                    hideLobbyNotificationHandler.postDelayed({
                        binding.lobbyNotification.dismissView()
                        callingViewModel.clearLobbyNotificationData()
                    }, 5000)
                }
            }
        }

        callingViewModel.participantLobbyBadge.observe(viewLifecycleOwner) {
            setInCallToolbarViewVisibility(InCallToolbarView.ParticipantBadge, it)
        }

        meetingInfoViewModel.meetingInfoLiveData.observe(viewLifecycleOwner) {
            binding.toolbar.updatePlatformInfo(it.meetingInfoHeader)
        }

        // This global lobby notification has no auto-hide timer, unlike the
        // binding.lobbyNotification path above. It goes away only on empty data or when the
        // embedded pane is open.
        meetingGlobalNotificationManager.participantLobbyNotificationData.observe(viewLifecycleOwner) {
            if (it.isEmpty) {
                containerBinding.globalNotification.dismissLobbyNotification()
            } else {
                if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE) {
                    containerBinding.globalNotification.dismissLobbyNotification()
                    meetingGlobalNotificationManager.clearLobbyNotificationData()
                } else {
                    val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
                    val cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)
                    containerBinding.globalNotification.updateLobbyNotification(
                        viewLifecycleOwner,
                        it,
                        callingViewModel,
                        avatarViewModel,
                        cobrandingColorsHelper
                    ) {
                        navToLobbyParticipantListFragment()
                    }
                }
            }
        }

        meetingGlobalNotificationManager.lobbyBadgeData.observe(viewLifecycleOwner) {
            setInCallToolbarViewVisibility(InCallToolbarView.ParticipantBadge, it)
        }

        callingViewModel.cameraLidOpenHint.observe(viewLifecycleOwner) { notification ->
            WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), notification.title, notification.message)
        }
        callingViewModel.deviecAudioMuteAlert.observe(viewLifecycleOwner) {
            showAlertMessageDialog(
                it,
                { callingViewModel.leaveFromMeetingAfterAudioMute() },
                negativeAction = { callingViewModel.startSpeaking() }
            )
        }
        videoLayoutViewModel.layoutButtonLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Calling", "layout button visibility update:$it")
            updateSwitchLayoutButton()
        }
        videoLayoutViewModel.videoLayoutLiveData.observe(viewLifecycleOwner) {
            switchLayoutFragment()
        }
        callControlViewModel.confirmationAlertEvent.observe(viewLifecycleOwner) {
            showMessageDialog(it)
        }

        callControlViewModel.hostKeyRequiredEvent.observe(viewLifecycleOwner) {
            showHostKeyRequiredDialog(it)
        }

        callControlViewModel.successEvent.observe(viewLifecycleOwner) {
            // Each action runs only when its event type reports success.
            if (it.successEventType == SuccessEventType.BecomePresenter && it.success) {
                // start screen sharing
                TeamsLogger.info("Sharing", "startScreenSharing")
                sharingHelper.startScreenSharing(callId)
            } else if (it.successEventType == SuccessEventType.CanUpdateVirtualBackground && it.success) {
                startNavigation(NavigationTo.VideoBackgroundFragment)
            }
        }

        audioDeviceConnectionManager.audioRoute.observe(viewLifecycleOwner) {
            setupToggleAudioOutputButton(it)
        }

        binding.callLayoutSwitch.setOnClickListener {
            // Dual-pane and Chromebook devices get a popup anchored to the button, with the hide
            // countdown paused until it is dismissed. Others get a dialog.
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                // pop up window
                switchLayoutPopupWindow = CallSwitchMenu(requireContext(), videoLayoutViewModel)
                switchLayoutPopupWindow?.show(it)
                stopHideCallControlsCountdown()
                switchLayoutPopupWindow?.setOnDismissListener {
                    startHideCallControlsCountdown()
                }
            } else {
                // show layout switch dialog
                SwitchVideoLayoutDialog.show(
                    childFragmentManager,
                    callId,
                    displayState,
                    callingViewModel.callInfo.value?.pairedCallDisplayState
                )
            }
        }

        binding.callVideoLayout.setOnClickListener {
            toggleCallControls()
        }

        // With an accessibility service on, the video area is not clickable, so taps there do not
        // toggle the call controls.
        binding.callVideoLayout.isClickable = !AccessibilityUtil.isAccessibilityEnabled(requireContext())

        binding.closedCaptionButton.setOnClickListener {
            if (closedCaptionViewModel.isClosedCaptionsPolicyEnabled()) {
                showClosedCaptionsPopup(it)
            } else {
                showCannotOpenCCPanelAlert()
            }
        }

        binding.closedCaptionsLayout.setOnClickListener {
            // Dual-pane devices do not open the captions menu from this layout.
            if (!OSUtils.isDualPane(requireContext())) {
                TeamsLogger.info("Captions", "click on transcription layout, show cc menu")
                ClosedCaptionsBottomDialog.show(childFragmentManager, callId)
            }
        }

        containerBinding.touchSwitcher.setOnSwitchListener {
            switchAudioOnlyMode(it)
        }

        containerBinding.audioOnlyModeLayout.setOnMuteButtonClickListener {
            handleAudioMute()
        }

        containerBinding.audioOnlyModeLayout.findViewById<AppCompatButton?>(R.id.leaveMeeting)?.apply {
            setOnClickListener {
                endMeeting(containerBinding.audioOnlyModeLayout.findViewById(R.id.leaveMeeting))
            }
        }

        // The key event listener is registered only when the host is InCallActivity.
        if (activity is InCallActivity) {
            (activity as InCallActivity).setKeyEventListener(this)
        }

        // Layout listeners fire on every layout pass. Only a real width or height change is
        // forwarded, so moving the view without resizing it is ignored.
        binding.constraintLayoutContainer.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val newWidth = right - left
            val newHeight = bottom - top
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            if (newWidth != oldWidth || newHeight != oldHeight) {
                TeamsLogger.debug("Calling", "call layout size changed: width:$newWidth, height:$newHeight")
                val featureInfo = foldableSupportViewModel.featureInfo.value
                TeamsLogger.debug("FoldableSupport", "sendUIMessage this=${this.hashCode()}, state=${lifecycle.currentState}")
                featureInfo?.also {
                    // Foldable handlers are notified only once feature info has arrived. Without
                    // it, only the child layout listener is told.
                    callRootFoldableUIStateHandler?.onUIMessage(it, FoldableUIStateHandler.UIMessage.CallLayoutChanged)
                }
                (childFragmentManager.findFragmentById(R.id.call_video_layout) as? ViewLayoutUpdateListener)?.apply {
                    layoutSizeChanged()
                }
            }
        }
        // Size changes of the control bar are passed with the new dimensions to the child in
        // call_video_layout, if it implements ViewLayoutUpdateListener.
        binding.callControlBar.callControlBar.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val newWidth = right - left
            val newHeight = bottom - top
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            if (newWidth != oldWidth || newHeight != oldHeight) {
                TeamsLogger.debug("Calling", "call control bar layout size changed: width:$newWidth, height:$newHeight")
                (childFragmentManager.findFragmentById(R.id.call_video_layout) as? ViewLayoutUpdateListener)?.apply {
                    callControlBarSizeChanged(newWidth, newHeight)
                }
            }
        }

        // The flag set here makes the next app-extension emission show the shared dialog instead
        // of opening the app panel. The current panel is closed first.
        callingViewModel.embeddedAppSharedAlert.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Calling", "initiatorName:${it.initiatorName}")
            closeInMeetingAppInstancePanel()
            callingViewModel.closeInMeetingAppInstance.postValue(false)
            appExtensionHostViewModel.showEmbeddedAppSharedDialog = true
            buildSharedEmbeddedAppInfo(it)
        }

        appExtensionHostViewModel.mAppExtension.observe(viewLifecycleOwner) {
            // Both branches need an embeddedAppIndication. With none, the emission does nothing.
            if (appExtensionHostViewModel.showEmbeddedAppSharedDialog) {
                appExtensionHostViewModel.embeddedAppIndication?.let { indication ->
                    showEmbeddedAppSharedDialog(indication, it)
                }
            } else {
                appExtensionHostViewModel.embeddedAppIndication?.let { indication ->
                    appExtensionHostViewModel.incrementCountOfButtonClick(AppExtensionPoint.CallWindow, EmbeddedButtonClicked.OpenTab)
                    showEmbeddedAppFragment(indication, it)
                }
            }
        }

        callingViewModel.embeddedAppSharedStop.observe(viewLifecycleOwner) {
            // Only a stop for the app instance currently tracked is handled. The read state is
            // updated with an empty URL when the indication has none.
            if (it == appExtensionHostViewModel.embeddedAppIndication?.appInstanceId) {
                embeddedAppSharedStopAccessibility()
                appExtensionHostViewModel.updateEmbeddedAppReadState(callId, appExtensionHostViewModel.embeddedAppIndication?.resourceUrl ?: "", true)
                appExtensionHostViewModel.clearAppExtensionInstanceData()
                // don't show the shared dialog again once sharing has stopped
                shouldRedisplayEmbeddedAppSharedDialog = false
                hideEmbeddedAppSharedDialog()
            }
        }

        callingViewModel.embeddedAppBadge.observe(viewLifecycleOwner) { count ->
            setCallOverflowButtonBadge(count)
        }
        // Slido
        appPickerVM.inMeetingAppPickerList.observe(viewLifecycleOwner) {
            TeamsLogger.debug("EAF", "observe inMeetingAppPickerList is ${it.size}")
            appPickerVM.loadingAppPicker.postValue(false)
            checkCanOpenSlido(it)
        }
        appPickerVM.loadingAppPicker.observe(viewLifecycleOwner) {
            if (it) {
                TeamsLogger.info("EAF", "show open slido loading dialog")
                loadingSlidoDialog = AlertDialog.Builder(requireContext())
                    .setView(R.layout.breakout_loading_dialog_view)
                    .create()
                loadingSlidoDialog?.apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                }
            } else {
                loadingSlidoDialog?.dismiss()
            }
        }

        // invite people
        invitePeopleViewModel.inviteEmailFailed.observe(viewLifecycleOwner) {
            showAlertMessageDialog(it)
        }

        initAnnotationVm()
        initWhiteboardVm()

        // Setup Foldable simulation mode button
        foldableUIDelegate?.setupFoldableSimulateButton(foldableSupportViewModel)
    }

    lateinit var binding: FragmentInCallBinding
    private lateinit var containerBinding: FragmentInCallContainerBinding
    lateinit var callId: String

    /**
     * When true, a health issue does not force the call controls to show.
     */
    private var pinCallControlBar: Boolean = false

    private var switchLayoutPopupWindow: CallSwitchMenu? = null
    private var breakoutSessionJoinLaterPop: PopupWindow? = null
    private var displayState: CallDisplayState? = null
    private var isPSTNCallInShown = false
    private var loadingSlidoDialog: Dialog? = null
    private lateinit var sharingHelper: SharingHelper
    private var startingBreakoutDialog: Dialog? = null
    private var shouldRedisplayEmbeddedAppSharedDialog: Boolean = false

    private var interpretationPop: SimultaneousInterpretationPopupWindow? = null
    var interpreterMoreOptionPopupWindow: InterpreterMoreOptionPopupWindow? = null
    /**
     * Posts to the main looper, so delayed hides run on the UI thread.
     */
    private var hideLobbyNotificationHandler: Handler = Handler(Looper.getMainLooper())

    private var inMeetingChatCoachmark: InMeetingChatCoachmark? = null

    private var callRootFoldableUIStateHandler: FoldableUIStateHandler? = null
    private var foldableUIDelegate: InCallFragmentFoldableUIDelegate? = null

    companion object
}
