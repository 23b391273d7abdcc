package com.daltadex.teams.ui.calls.incall

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AppExtensionEntry
import com.daltadex.scf.commonhead.models.AppExtensionOpenResult
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.CallControlEmbeddedAppType
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentInCallBinding
import com.daltadex.teams.databinding.FragmentInCallContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.calls.EmbeddedAppSharedIndication
import com.daltadex.teams.ui.calls.SpeakingBubbleInfo
import com.daltadex.teams.ui.calls.incall.audioonlymode.LocationForDriveModelViewModel
import com.daltadex.teams.ui.calls.incall.embeddedapp.DialogType
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuListener
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID

class InCallFragment : Fragment(), ParentFragmentCallback, MoreMenuListener, MoreMenuHandlerCallback,
        InCallViewModelProvider, InCallActivity.FragmentKeyEvent,
        LocationForDriveModelViewModel.DriveModeListener {
    companion object

    internal lateinit var binding: FragmentInCallBinding
    private lateinit var containerBinding: FragmentInCallContainerBinding
    internal lateinit var callId: String
    private var permissionHandler: ActivityPermissionHandler? = null
    private var conversationId: String = String()

    /**
     * Returns true when video permissions are missing and a request has been issued, so the caller
     * should not switch to video yet. Returns false when every VIDEO_CALL permission is already
     * held.
     */
    private fun handleSwitchToVideo(): Boolean {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info("Calling", "Request permissions for calling")
            permissionHandler?.requestUserPermissions(PermissionRequest.VIDEO_CALL) { _, _ ->
                if (!handlePermissionResult(PermissionRequest.CAMERA) ||
                    !handlePermissionResult(PermissionRequest.RECORD_AUDIO)
                ) {
                    TeamsLogger.info("Calling", "Camera or Record Audio permissions are not granted")
                }
            }

            // Runs right after the request is issued, without waiting for the user's answer. The
            // callback above only logs a denial.
            InCallActivity.markAsLeave(this)

            return true
        }

        return false
    }

    /**
     * A selected button means video is currently stopped, so it offers "start video". The text and
     * accessibility description are switched together.
     */
    private fun updateMuteVideoButton(buttonView: MuteButton) {
        if (buttonView.isSelected) {
            buttonView.setTextResource(R.string.start_video)
            buttonView.contentDescription =
                    getString(R.string.accessibility_incall_start_video_button)
        } else {
            buttonView.setTextResource(R.string.stop_video)
            buttonView.contentDescription =
                    getString(R.string.accessibility_incall_stop_video_button)
        }
    }

    override fun onStartWhiteboard(image: Image?) {
        if (callingViewModel.isNewAnnotationEnabled &&
                !callingViewModel.isWhiteboardShareStarted()
        ) { // annotation is used when enabled and no whiteboard share has started yet
            annotationRequesterViewModel.startAnnotation()
        } else {
            startWhiteboard(shareWhiteboard = true, image = image)
        }
    }

    override fun onEditWhiteboard() {
        // Does nothing when web view whiteboard rendering is disabled.
        if (mobileSettingsViewModel.isWhiteboardWebViewRenderEnabled) {
            val sharingWhiteboard = whiteboardStarterViewModel
                    .getMeetingSharingWhiteboard()
            whiteboardStarterViewModel
                    .openSharingWhiteboard(sharingWhiteboard)

            findNavController().navigateOrCatch(
                context,
                CallingListFragmentDirections.actionCallingListFragmentToWhiteboardWebFragment(
                    conversationId,
                    callId
                ).setLuanchFromMeeting(true)
            )
        }
    }

    override fun onMaximizeWhiteboard() {
        maximizeWhiteboard()
    }

    override fun openDirectChat(contactId: String) {
        val closedConversationId = directChatViewModel
                .getMeetingChatDetails(contactId.toUuid())
        openChat(
            getInMeetingChatBundle(
                closedConversationId.conversationId.toString(), closedConversationId
            ), false
        )
    }

    /**
     * A visibility that is not yet known counts as visible, so the argument is false and margins
     * are laid out for a shown control bar.
     */
    override fun initVideoMargins() {
        updateVideoMargins(
            !(callingViewModel.isCallControlBarVisible.value ?: true)
        )
    }
    // Reaction related - Begin

    /**
     * Uses the larger bottom margin for the reaction bubbles when the free space beside the
     * call control bar is narrower than the bubble container, otherwise the smaller one.
     */
    private fun updateReactionMargin() {
        // Despite the name, this holds the pane width in pixels, or 0 when the embedded pane is
        // not visible.
        val panelVisibility =
                if (containerBinding.embeddedPaneContainer.visibility == View.VISIBLE)
                    resources.getDimensionPixelSize(R.dimen.in_call_participant_width) else 0
        val width = containerBinding.root.width - panelVisibility
        val marginLeft = width - binding.callControlBar.callControlBar.width
        // For example, a 1200 px root with a visible 300 px pane and a 500 px control bar leaves
        // 400 px, so 200 px is compared against the bubble container width.
        val reactionMarginBottom =
                if (marginLeft / 2 < resources.getDimensionPixelSize(R.dimen.reaction_bubble_container_width))
                    resources.getDimensionPixelSize(R.dimen.reaction_bubble_max_margin_bottom)
                else
                    resources.getDimensionPixelSize(R.dimen.reaction_bubble_min_margin_bottom)
        // Starts from a copy of the layout's current constraints so that applying the set changes
        // only the bubble's bottom connection.
        val constraintSet = ConstraintSet().apply { clone(binding.constraintLayoutContainer) }
        constraintSet.connect(
            R.id_2.reactionBubbleLayout,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            reactionMarginBottom
        )
        constraintSet.applyTo(binding.constraintLayoutContainer)
    }

    /**
     * Shows a reaction bubble with the sender's avatar; raised hands are not shown as bubbles.
     */
    override fun showReactionBubbles(meetingReactionInfo: MeetingReactionInfo) {
        if (meetingReactionInfo.isRaisedHand) return
        // Recomputed before every bubble because pane visibility and layout widths can change
        // between reactions.
        updateReactionMargin()
        binding.reactionBubbleLayout.showBubble(
            avatarViewModel.getContactAvatar(
                meetingReactionInfo.senderId,
                ImageSize.Small,
                callingViewModel.callId
            ), meetingReactionInfo
        )
    }
    // Reaction related - End

    // Speaking bubble - Begin

    /**
     * Passes the new speaking bubble data on to the SpeakingBubbleLayout.
     */
    override fun onSpeakingBubbleChanged(speakingBubbleData: SpeakingBubbleInfo) {
        binding.speakingBubble.updateSpeakingBubble(speakingBubbleData, callId, true)
    }

    // Speaking bubble - End
    override fun interceptSwitchToAudioOnlyMode(intercept: Boolean) {
        containerBinding.touchSwitcher.setInterceptSwitch(intercept)
    }

    // Move call to pairing destination

    override fun handleMoveCallOut() {
        // Guest mode pairing needs RECORD_AUDIO first. The device router below is shown whether or
        // not pairing starts.
        if (mobileSettingsViewModel.isGuestMode() && deviceRouter.isDevicePairingForGuestModeEnabled) {
            if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                requireProximityPermission()
            } else {
                pairingManager.startProximityPairing()
            }
        }
        // Tablets get the router as a dialog, while phones navigate to it. Nothing is shown on
        // tablets when there is no context.
        if (OSUtils.isTabletDevice()) {
            (context as FragmentActivity?)?.supportFragmentManager?.let {
                DeviceRouterFragment.newInstance(true).show(it, "Device")
            }
        } else {
            findNavController().navigateOrCatch(
                context,
                CallingListFragmentDirections.actionCallingListFragmentToDeviceRouterFragment(true)
            )
        }
        // Set on every call after the router is requested, in both layouts.
        deviceRouter.setOrigin(DeviceSceneOrigin.CallView)
    }
    // Move call to pairing destination - End

    /**
     * More menu click interface
     */
    override fun onItemClick(item: MobileCallControlMenuItem) {
        callControlMoreMenuHandler.handleMoreMenuItemClicked(item)
    }

    private fun openSlido() {
        val inMeetingAppPickerCache = appPickerVM.inMeetingAppPickerList.value
        // A null or empty cache triggers a fetch instead of a check. postValue lets the loading
        // flag be set from any thread.
        if (inMeetingAppPickerCache.isNullOrEmpty()) {
            TeamsLogger.debug("EAF", "fetch app picker list")
            appPickerVM.loadingAppPicker.postValue(true)
            appPickerVM.getAppPickerInfo(true)
        } else {
            TeamsLogger.debug("EAF", "check can open slido")
            checkCanOpenSlido(inMeetingAppPickerCache)
        }
    }

    private fun checkCanOpenSlido(appPickerList: List<AppPickerInfo>) {
        // Picks the first app whose group id equals the fixed group id. No match means the group
        // is not available.
        val app = appPickerList.find { app ->
            appPickerVM.getGroupIdByAppId(app.appId) ==
                    "Y2lzY29zcGFyazovL3VzL0FQUExJQ0FUSU9OLzQxODc1MGQ0LTM3ZDctNGY2MC1hOWE3LWEwZTE1NDFhNjRkNg"
        }
        // Telemetry is sent before either outcome, with Success only when a matching app was
        // found.
        appPickerVM.sendSlidoUsageTelemetry(
            callId.toUuid(),
            AppExtensionEntry.MoreMenu,
            if (app != null) AppExtensionOpenResult.Success
            else AppExtensionOpenResult.GroupFailure
        )
        if (app != null) openEmbeddedApp(app.appId)
        else showGroupDisabledSlidoDialog()
    }

    override fun viewSharedEmbeddedApp(item: MobileCallControlMenuItem) {
        appExtensionHostViewModel.showEmbeddedAppSharedDialog = false
        buildSharedEmbeddedAppInfo(
            EmbeddedAppSharedIndication(
                item.embeddedAppMenuItem.appInstanceId.toString(),
                item.embeddedAppMenuItem.resourceUrl,
                item.embeddedAppMenuItem.initiatorName,
                DialogType.NONE
            )
        )
    }

    /**
     * The alert text comes from the app id of the given instance, not from the instance id itself.
     */
    private fun showCantStartPollingAndQAAlert(appInstanceId: UUID) {
        val appId = appExtensionHostViewModel.getAppExtensionInstance(appInstanceId).appId
        TeamsLogger.info("EAF", "Polling and QA alert with instanceId:$appInstanceId, appId:$appId")
        showMessageDialog(inMeetingAppInstanceViewModel.getAppExtensionDisabledAlert(appId))
    }

    private fun showGroupDisabledSlidoDialog() {
        WebexAlertDialog.showOkOnlyInfoAlert(
            requireContext(),
            getString(R.string.LS_CannotOpenPollingQAOrgDisabledTitle),
            getString(R.string.LS_CannotOpenPollingQAOrgDisabledMessage),
        )
    }

    override fun openEmbeddedApp(item: MobileCallControlMenuItem) {
        TeamsLogger.info(
            "EAF",
            "embedded app type is ${item.embeddedAppType}"
        )
        // Marked as read before dispatch, for every app type including ones that are then ignored.
        appExtensionHostViewModel.updateEmbeddedAppReadState(
            callId, item.embeddedAppMenuItem.resourceUrl, true,
        )
        when (item.embeddedAppType) {
            CallControlEmbeddedAppType.OpenApp -> openSlido()
            CallControlEmbeddedAppType.ViewApp -> viewSharedEmbeddedApp(item)
            CallControlEmbeddedAppType.AppDisabled -> {
                val appInstanceId = item.embeddedAppMenuItem.appInstanceId
                showCantStartPollingAndQAAlert(appInstanceId)
            }
            else -> {}
        }
    }
}
