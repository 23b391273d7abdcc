package com.daltadex.teams.ui.calls.incall

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.EndCallControlButton
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener

class InCallFragment : Fragment(), ParentFragmentCallback, MoreMenuListener,
    MoreMenuHandlerCallback, InCallViewModelProvider, InCallActivity.FragmentKeyEvent,
    LocationForDriveModelViewModel.DriveModeListener {

    private var blockLocalVideoPopupWindow: BlockLocalVideoPopupWindow? = null

    lateinit var callId: String

    private var conversationId: String? = null

    lateinit var binding: FragmentInCallBinding

    private val showAudioLayoutControls: MutableState<Boolean> = mutableStateOf(false)

    private fun showCallControls() {
        // should early return if context is null when try to access resources/colors etc...
        val context =
            context
                ?: run {
                    TeamsLogger.warn(
                        "Calling",
                        "Context is null. InCallFragment (callID = $callId) seems to be detached from the activity")
                    return
                }

        binding.toolbar.visibility = View.VISIBLE
        updateToolbarButtons()
        // When the audio layout controls are showing, they take the place of the call control bar.
        if (showAudioLayoutControls.value.not()) {
            binding.callControlBar.callControlBar.visibility = View.VISIBLE
        } else {
            binding.callControlBar.callControlBar.visibility = View.GONE
        }
        binding.statusIndicator.updateToolBarVisible(true)
        binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible)
        updateSwitchLayoutButton()

        updateClosedCaptionsButton()
        binding.closedCaptionsLayout.updateClosedCaptionMargin(true)

        // Each time the controls are shown, the auto-hide timer restarts.
        startHideCallControlsCountdown()
        addFPSAndMemoryInfoIfNeeded()
        updateAudioMutedIndicator()
        updateForwardIndicator()
        updateVideoMargins(isFullScreen = false)

        // Updating the view model comes before repositioning global notifications, which runs
        // after the margins are recalculated.
        getCallingViewModel().updateCallControlBarVisibility(true)
        updateGlobalNotificationPosition()
    }

    private fun updateToolbarButtons() {
        setInCallToolbarViewVisibility(InCallToolbarView.FeccButton, showFeccButton())
        getCallingViewModel().callInfo.value?.run {
            // These buttons are updated only when call info is present. Otherwise they keep their
            // previous visibility.
            setInCallToolbarViewVisibility(
                InCallToolbarView.ParticipantContainer, viewParticipantsButton?.isHidden == false)

            // The `Chat` button is shown only if the `Chat` icon and the chat id are available
            setInCallToolbarViewVisibility(
                InCallToolbarView.ChatContainer, chatButton?.isHidden == false && isChatValid())

            // The badge shows if either the in-meeting chat or the legacy chat has unread
            // messages.
            setInCallToolbarViewVisibility(
                InCallToolbarView.UnreadChatBadge,
                !getCallingViewModel().isIMCConversationRead() || isLegacyWebexChatUnread())
        }
    }

    private fun isLegacyWebexChatUnread(): Boolean {
        if (!getCallingViewModel().isLegacyWebexChatAvailable()) {
            return false
        }

        val legacyWebexConversationInfo =
            getCallingViewModel().getLegacyWebexConversationInfo(callId) ?: return false
        return runCatching {
                legacyWebexConversationInfo.conversations.run {
                    // An empty conversation list counts as unread, and any exception while reading
                    // the first entry is treated as read.
                    isEmpty() || get(0).isUnread
                }
            }
            .getOrDefault(false)
    }

    /**
     * The Chat button depends on this, so a null or non-UUID id hides it.
     */
    private fun isChatValid() = getChatId().isValidUuid()

    /**
     * Chat id sources are tried in order: a valid in-meeting chat id, then the view model's call
     * id when legacy chat is available, then the view model's conversation id if it is a valid
     * UUID, and finally this fragment's own id. The last two results may still be null or not a
     * UUID, so callers must check them.
     */
    private fun getChatId(): String? {
        getCallingViewModel().inMeetingChatId.apply {
            if (isValidUuid()) {
                return this
            }
        }

        if (getCallingViewModel().isLegacyWebexChatAvailable()) {
            return getCallingViewModel().callId
        }

        getCallingViewModel().conversationId.apply { if (isValidUuid()) return this }
        return conversationId
    }

    private fun updateFeccPanel() {
        // This only hides the panel. Showing it again is handled elsewhere.
        if (!showFeccButton()) {
            binding.feccPanel.visibility = View.GONE
        }
    }

    private fun hideCallControls() {
        // should early return if context is null when try to access resources/colors etc...
        val context =
            context
                ?: run {
                    TeamsLogger.warn(
                        "Calling",
                        "Context is null. InCallFragment (callID = $callId) seems to be detached from the activity ")
                    return
                }
        // Controls must stay visible in these states, so hiding is skipped entirely and the
        // countdown keeps running.
        if (getShouldAlwaysShowCallControl()) {
            TeamsLogger.warn(
                "Calling",
                "should always show call control when system accessibility is turned on or call not connected or call is audioOnly ")
            return
        }

        stopHideCallControlsCountdown()

        binding.toolbar.visibility = View.GONE
        binding.callControlBar.callControlBar.visibility = View.GONE
        binding.callLayoutSwitch.visibility = View.GONE

        binding.statusIndicator.updateToolBarVisible(false)
        binding.speakingBubble.updateSpeakingBubbleMargin(binding.statusIndicator.isTextVisible)
        binding.closedCaptionButton.visibility = View.GONE
        binding.closedCaptionsLayout.updateClosedCaptionMargin(false)
        updateAudioMutedIndicator()
        updateForwardIndicator()
        updateVideoMargins(isFullScreen = true)

        getCallingViewModel().updateCallControlBarVisibility(false)
        updateGlobalNotificationPosition()

        // The popup is dismissed and the reference cleared so it does not stay over the video once
        // the controls are hidden.
        blockLocalVideoPopupWindow?.apply {
            dismiss()
            blockLocalVideoPopupWindow = null
        }
    }

    internal fun updateVideoMargins(isFullScreen: Boolean) {

        val context =
            context
                ?: run {
                    TeamsLogger.warn(
                        "Calling",
                        "Context is null. InCallFragment (callID = $callId) seems to be detached from the activity ")
                    return
                }
        val screenWidth = binding.root.width
        val callControlBarMarginTop: Int
        val callControlBarMarginBottom: Int
        val callControlBarMarginEnd: Int

        val isStatusIndicatorShow = binding.statusIndicatorContainer.isVisible
        when {
            // In full screen the toolbar is hidden, so its height is not added to the top margin.
            // Only the control bar bottom margin is used at both edges.
            isFullScreen -> {
                callControlBarMarginTop =
                    resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
                callControlBarMarginBottom =
                    resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
                callControlBarMarginEnd = binding.callControlBar.callControlBar.width
            }
            // While the status indicator is visible, the top margin also reserves the presenter
            // info height below the toolbar.
            isStatusIndicatorShow -> {
                callControlBarMarginTop =
                    binding.toolbar.height +
                        resources.getDimensionPixelSize(R.dimen.overlay_video_margin) +
                        resources.getDimensionPixelSize(R.dimen.incall_presenter_info_height)

                callControlBarMarginBottom =
                    resources.getDimensionPixelSize(R.dimen.overlay_video_margin) +
                        binding.callControlBar.callControlBar.height +
                        resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)

                callControlBarMarginEnd = binding.callControlBar.callControlBar.width
            }
            else -> {
                callControlBarMarginTop =
                    binding.toolbar.height +
                        resources.getDimensionPixelSize(R.dimen.overlay_video_margin)

                callControlBarMarginBottom =
                    resources.getDimensionPixelSize(R.dimen.overlay_video_margin) +
                        binding.callControlBar.callControlBar.height +
                        resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
                callControlBarMarginEnd = binding.callControlBar.callControlBar.width
            }
        }
        // The start margin is whatever width the control bar leaves. For example, a 1080 px root
        // with a 200 px bar gives 880.
        val callControlBarMarginStart = screenWidth - callControlBarMarginEnd
        val videoLayoutFragment =
            childFragmentManager.findFragmentById(R.id.call_video_layout) as? ViewLayoutUpdateListener
        videoLayoutFragment?.updateViewLayout(
            isFullScreen,
            callControlBarMarginTop,
            callControlBarMarginBottom,
            callControlBarMarginStart)
        updateReactionMargin()
    }

    private fun endCall() {
        var endCallButtonOptions: List<EndCallControlButton>? = null
        getCallingViewModel().callInfo.value?.endCallControlButtons?.let {
            endCallButtonOptions =
                it.filter { ecb -> ecb.buttonControlType != EndCallButtonOptions.Decline }
        }
        val filterList = endCallButtonOptions
        if (filterList.isNullOrEmpty()) {
            TeamsLogger.info("Calling", "EndCallButtons is empty, end call directly")
            endCall(com.daltadex.scf.commonhead.models.EndCallButtonOptions.EndCall)
        } else {
            // The hide countdown is stopped so the controls stay visible while the end-call menu
            // is open.
            stopHideCallControlsCountdown()
            showEndCallMenuDialog(filterList)
        }
    }

    private fun showCannotResumeMeetingDialog() {
        showAlertMessageDialog(
            CallControlMoreMenuHandler.createMessageAlert(
                requireContext(),
                getString(R.string.cannot_resume_meeting_title),
                R.string.cannot_resume_meeting_message,
                R.string.ok))
    }

    private fun resumeMeeting() {
        getCallingViewModel().callControlAction(ButtonControlType.StepAwayOff)
    }
}
