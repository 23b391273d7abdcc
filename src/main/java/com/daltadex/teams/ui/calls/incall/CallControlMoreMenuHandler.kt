/*
 * Routes taps on the in-call "more" menu and its sub-menus to the right action, and builds the
 * audio-connection option list. A tapped item is filtered by display type, then by item type, and
 * goes one of three ways: to a MoreMenuHandlerCallback on the hosting fragment, to a view model
 * that the fragment exposes as an InCallViewModelProvider, or to a new screen. Most screens open
 * as a dialog on a dual-pane layout and through the nav controller otherwise. Log sending shares
 * the global FeedbackHelper.fileUploadInProgress flag. The opt-in covers the Koin root-scope
 * lookup in audioSwitchMenuClickAction.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController

import com.microsoft.intune.mam.client.content.MAMClipboard
import com.daltadex.scf.commonhead.models.LiveStreamingStopConfirmInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemDisplayType
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.scf.commonhead.models.MobilePSTNAudioType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.appshared.utils.FeedbackId
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.FullScreenBottomSheetFragment
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.calls.content.InMeetingContentFragmentArgs
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableFragment
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.CaptionsAndHighlightsFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.SpokenLanguageFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.TranslationLanguageFragment
import com.daltadex.teams.ui.calls.incall.closedcaption.WebexAssistantBottomDialog
import com.daltadex.teams.ui.calls.incall.dtmf.KeypadFragment
import com.daltadex.teams.ui.calls.incall.meetingoptions.MeetingMainSettingsFragment
import com.daltadex.teams.ui.calls.incall.moremenu.CallControlSubMenuItem
import com.daltadex.teams.ui.calls.incall.moremenu.MeetingHelpFragment
import com.daltadex.teams.ui.calls.incall.moremenu.SubMenuType
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallInFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberInputFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberSelectionFragment
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SimultaneousInterpretationFragment
import com.daltadex.teams.ui.calls.incall.statistics.CallStatisticsFragment
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.inviteandmeet.InviteAndMeetFragment
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.people.InviteGuestFragment
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.meeting.CallMeSettingsFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch

import org.koin.core.context.GlobalContext
import org.koin.core.annotation.KoinInternalApi

/**
 * Holds no state except the fragment. Context, fragment managers, callback and view models are all
 * read from it on each call, so they reflect what the fragment holds at that moment.
 */
class CallControlMoreMenuHandler(private val fragment: Fragment) {

    /**
     * Alert factories that need no handler instance, so other classes can build the same
     * MessageAlert shapes.
     */
    companion object {

        /**
         * The cancel label alone decides how many buttons the alert has. For example, ("Stop
         * live?", "...", "Stop", "Continue") gives OkCancel, while leaving cancelLabel at its
         * default gives Ok.
         */
        fun createMessageAlert(
            title: String,
            message: String,
            okLabel: String,
            cancelLabel: String = ""
        ): MessageAlert {
            // A zero-length cancel label selects the single-button type, so callers never set the
            // type themselves.
            val messageAlertType =
                if (cancelLabel.isEmpty()) MessageAlertType.Ok else MessageAlertType.OkCancel
            // Copies every argument into a fresh MessageAlert, together with the derived type.
            return MessageAlert().apply {
                this.title = title
                this.message = message
                this.okButtonLabel = okLabel
                this.cancelButtonLabel = cancelLabel
                this.messageAlertType = messageAlertType
            }
        }

        /**
         * Resource-id overload. The title stays a plain String so callers can pass pre-formatted
         * text, as handleMoveToMobileAction does with the phone number.
         */
        fun createMessageAlert(
            context: Context,
            title: String,
            @StringRes messageId: Int,
            @StringRes okId: Int,
            @StringRes cancelId: Int = -1
        ): MessageAlert {
            // getString throws Resources.NotFoundException for an id that does not exist, so
            // messageId and okId must be real string resources.
            val message = context.getString(messageId)
            val okLabel = context.getString(okId)
            // -1 is the "no cancel button" marker. It becomes a zero-length label, which the other
            // overload turns into MessageAlertType.Ok; any other id gives OkCancel.
            val cancelLabel =
                if (cancelId != -1) context.getString(cancelId) else ""
            // Delegates so that the type is derived from the label in one place only.
            return createMessageAlert(
                title,
                message,
                okLabel,
                cancelLabel
            )
        }
    }

    /**
     * Safe cast: it is null when the host fragment does not implement MoreMenuHandlerCallback, and
     * every callback?. call below then does nothing.
     */
    val callback: MoreMenuHandlerCallback?
        get() = fragment as? MoreMenuHandlerCallback

    /**
     * Null while the fragment is detached; it is passed on unchanged to the Toaster and
     * navigateOrCatch calls.
     */
    val context: Context?
        get() = fragment.context

    /**
     * Throws IllegalStateException if the fragment is not attached, so any path that reads it must
     * run while the fragment is attached.
     */
    val requireContext: Context
        get() = fragment.requireContext()

    /**
     * Dialogs shown on this manager are nested in the host fragment, not in the activity.
     */
    val childFragmentManager: FragmentManager
        get() = fragment.childFragmentManager

    /**
     * Hard cast: a host fragment that does not implement InCallViewModelProvider makes every
     * view-model path below throw ClassCastException.
     */
    private fun getViewModelProvider(): InCallViewModelProvider {
        return fragment as InCallViewModelProvider
    }

    private fun getCallControlViewModel(): CallControlViewModel {
        return getViewModelProvider().callControlViewModel
    }

    private fun getCallingViewModel(): CallingViewModel {
        return getViewModelProvider().callingViewModel
    }

    private fun getVideoBackgroundViewModel(): VideoBackgroundViewModel {
        return getViewModelProvider().videoBackgroundViewModel
    }

    private fun getAddPeopleViewModel(): AddPeopleViewModel {
        return getViewModelProvider().addPeopleViewModel
    }

    private fun getSharedBreakoutSessionViewModel(): BreakoutSessionViewModel {
        return getViewModelProvider().sharedBreakoutSessionViewModel
    }

    private fun getSettingsViewModel(): SettingsViewModel {
        return getViewModelProvider().settingsViewModel
    }

    /**
     * Read from CallingViewModel on each use rather than cached, so each screen opened gets the id
     * current at that moment.
     */
    private fun getCallId(): String {
        return getCallingViewModel().getCallId()
    }

    /**
     * Dispatches in two stages. Display type is checked first, so a Switch item goes to the view
     * model whatever its item type is: a Switch with itemType Caption never reaches
     * handleCloseCaptionAction. Only items with other display types are routed by item type.
     */
    fun handleMoreMenuItemClicked(item: MobileCallControlMenuItem) {
        // Logs both enums before routing so that an ignored or unexpected item still leaves a
        // trace.
        TeamsLogger.info(
            "Calling",
            "item clicked with displayType:${item.displayType}, itemType:${item.itemType}"
        )
        when {
            item.displayType == MobileCallControlMoreMenuItemDisplayType.None || item.displayType == MobileCallControlMoreMenuItemDisplayType.SectionHeader -> {
                // should not handle the none display type
            }
            // Toggles are handed to CallControlViewModel as they are; no UI is opened here.
            item.displayType == MobileCallControlMoreMenuItemDisplayType.Switch -> {
                getCallControlViewModel().callControlMenuAction(item)
            }
            else -> {
                // Item types without a branch of their own fall to the final else and are passed
                // to the view model.
                when (item.itemType) {
                    MobileCallControlMoreMenuItemType.MoveCallIn -> {
                        // show move call dialog.
                        fragment.activity?.supportFragmentManager?.let {
                            // Shown on the activity's fragment manager under the tag "Device".
                            // When the fragment has no activity, nothing is shown and nothing is
                            // logged.
                            MoveCallEnhancementConfirmDialog().show(it, "Device")
                        }
                    }
                    MobileCallControlMoreMenuItemType.MoveCallOut -> {
                        // This and the other callback?. branches do nothing when the host is not a
                        // MoreMenuHandlerCallback.
                        callback?.handleMoveCallOut()
                    }
                    MobileCallControlMoreMenuItemType.SwitchToVideo -> {
                        callback?.switchToVideoCall()
                    }
                    MobileCallControlMoreMenuItemType.Content -> handleContentAction()
                    MobileCallControlMoreMenuItemType.Caption -> handleCloseCaptionAction()
                    MobileCallControlMoreMenuItemType.WebexAssistant -> handleWebexAssistantAction()
                    MobileCallControlMoreMenuItemType.StopLiveStreaming -> {
                        handleStopLiveStreamingAction(item)
                    }
                    MobileCallControlMoreMenuItemType.BreakoutSession -> {
                        handleOpenBreakoutSession()
                    }
                    MobileCallControlMoreMenuItemType.JoinBreakoutSession -> {
                        handleJoinBreakoutSession()
                    }
                    MobileCallControlMoreMenuItemType.ChooseJoinBreakoutSession -> {
                        handleChooseBreakoutSessionAction()
                    }
                    MobileCallControlMoreMenuItemType.MoveToMobile -> {
                        handleMoveToMobileAction(item)
                    }
                    // Needs both the view model action and the host callback; see
                    // handleSwitchToAudio.
                    MobileCallControlMoreMenuItemType.SwitchToAudio -> handleSwitchToAudio(item)
                    MobileCallControlMoreMenuItemType.Interpretaion -> showSimultaneousInterpretationPage()
                    MobileCallControlMoreMenuItemType.EmbeddedApp -> {
                        callback?.viewSharedEmbeddedApp(item)
                    }
                    MobileCallControlMoreMenuItemType.EscalateInviteAndMeet -> {
                        escalateToInviteAndMeet()
                    }
                    MobileCallControlMoreMenuItemType.VirtualBackground -> {
                        handleVirtualBackgroundAction(item)
                    }
                    MobileCallControlMoreMenuItemType.PollingAndQA -> {
                        callback?.openEmbeddedApp(item)
                    }
                    MobileCallControlMoreMenuItemType.Dialpad -> showKeypad()
                    MobileCallControlMoreMenuItemType.AddGuest -> inviteGuestToCall()
                    MobileCallControlMoreMenuItemType.AddGuestToWebexMeeting -> inviteGuestToWebexMeeting()
                    MobileCallControlMoreMenuItemType.ShowStatistics -> showCallStatistics()
                    MobileCallControlMoreMenuItemType.SendingLogs -> sendLogs()
                    MobileCallControlMoreMenuItemType.MeetingSettings -> showMeetingSettings()
                    MobileCallControlMoreMenuItemType.Help -> showHelp()
                    MobileCallControlMoreMenuItemType.StartShareScreen -> {
                        callback?.startShare()
                    }
                    MobileCallControlMoreMenuItemType.StopShareScreen -> {
                        callback?.stopShare()
                    }
                    MobileCallControlMoreMenuItemType.WhiteBoard -> {
                        callback?.startWhiteboard(true)
                    }
                    MobileCallControlMoreMenuItemType.Conference -> {
                        callback?.startAddPersonToConference()
                    }
                    MobileCallControlMoreMenuItemType.Transfer -> {
                        callback?.startCallTransfer()
                    }
                    MobileCallControlMoreMenuItemType.AudioSwitch -> {
                        callback?.showAudioSwitchOptionMenu()
                    }
                    // All three smart-audio item types open the same page; showWebexSmartAudioPage
                    // decides which version of it.
                    MobileCallControlMoreMenuItemType.WebexSmartAudioNoiseRemoval,
                    MobileCallControlMoreMenuItemType.WebexSmartAudioMyVoiceOnly,
                    MobileCallControlMoreMenuItemType.WebexSmartAudioMusicMode -> {
                        showWebexSmartAudioPage()
                    }
                    else -> {
                        // Default route for item types the handler has no UI for.
                        getCallControlViewModel().callControlMenuAction(item)
                    }
                }
            }
        }
    }

    /**
     * The view model action is sent first. The host callback runs afterwards only if the host
     * implements it; otherwise the action is still sent.
     */
    private fun handleSwitchToAudio(item: MobileCallControlMenuItem) {
        getCallControlViewModel().callControlMenuAction(item)
        callback?.switchToAudio()
    }

    private fun handleContentAction() {
        // The call id is converted with toUuid, and the content screen opens only if the result
        // passes isValidUuid.
        val callIdUuid = getCallingViewModel().getCallId().toUuid()
        callIdUuid.takeIf { it.isValidUuid }?.let { uuidString ->
            val inMeetingContentDirection = InMeetingContentFragmentArgs.Builder(uuidString)
                .run {
                    setIsInBottomSheet(true)
                    build().toBundle()
                }
            // Hosts the nav_in_meeting_content graph in a full-screen bottom sheet on the child
            // manager, passing the built bundle.
            FullScreenBottomSheetFragment.show(
                childFragmentManager,
                R.navigation.nav_in_meeting_content,
                inMeetingContentDirection
            )
        } ?: run {
            // Reached for an id that fails the check. Nothing is shown to the user; only this
            // error is logged, with the converted value.
            TeamsLogger.error("Calling", message = "Can't open InMeetingContent, invalid call id: ${callIdUuid}")
        }
    }

    private fun handleCloseCaptionAction() {
        // Comparing to true treats a null value the same as false, so captions stay available
        // until the flag is known to be true.
        if (getCallControlViewModel().isMeetingLast24Hours().value == true) {
            // The true argument asks for the captions form of the notice;
            // handleWebexAssistantAction passes false for the assistant form.
            Toaster.showLong(
                context,
                getCallControlViewModel().getWAAndCCNotificationAfter24HoursMeeting(true)
            )
        } else {
            callback?.handleCloseCaption()
        }
    }

    private fun handleWebexAssistantAction() {
        // Same 24-hour gate as captions; here the blocked case shows the notice instead of the
        // assistant dialog.
        if (getCallControlViewModel().isMeetingLast24Hours().value == true) {
            Toaster.showLong(
                context,
                getCallControlViewModel().getWAAndCCNotificationAfter24HoursMeeting(false)
            )
        } else {
            // Opened directly on the child manager with the current call id, with no dual-pane
            // branch.
            WebexAssistantBottomDialog.show(childFragmentManager, getCallId())
        }
    }

    private fun handleChooseBreakoutSessionAction() {
        // Shared pattern for the screens below: on a dual-pane layout the screen is a dialog on
        // the child manager with a fixed tag; otherwise it is a destination reached through the
        // fragment's nav controller.
        if (OSUtils.isDualPane(requireContext)) {
            val breakoutJoinableFragment =
                BreakoutJoinableFragment.newInstance(getCallId())
            breakoutJoinableFragment.show(childFragmentManager, "breakout_joinable_fragment")
        } else {
            fragment.findNavController().navigateOrCatch(
                context,
                NavigationTo.BreakoutJoinableFragment.getDirection(getCallId())
            )
        }
    }

    /**
     * Asks for confirmation before stopping. The stop label becomes the OK button and the continue
     * label the cancel button, so a zero-length continue label leaves an OK-only alert.
     */
    private fun handleStopLiveStreamingAction(item: MobileCallControlMenuItem) {
        val stopLiveStreamingConfirmInfo: LiveStreamingStopConfirmInfo =
            getCallControlViewModel().getStopLiveStreamingConfirmInfo()

        val alert = createMessageAlert(
            stopLiveStreamingConfirmInfo.title,
            stopLiveStreamingConfirmInfo.message,
            stopLiveStreamingConfirmInfo.stop,
            stopLiveStreamingConfirmInfo.continueLiveStreaming
        )

        // The stop request is sent only from the lambda handed to the dialog helper, not directly
        // by this method.
        fragment.showAlertMessageDialog(alert, {
            getCallControlViewModel().callControlMenuAction(item)
        })
    }

    private fun handleMoveToMobileAction(item: MobileCallControlMenuItem) {
        // Read once, so the alert title and the progress dialog show the same number.
        val cellularNumber = getCallingViewModel().getCelluarNumber()
        val alert = createMessageAlert(
            requireContext,
            requireContext.getString(R.string.move_to_mobile_hint_title, cellularNumber),
            R.string.move_to_mobile_hint_message,
            R.string.move_to_mobile_positive_button,
            R.string.cancel
        )
        // Inside the confirm action, the progress dialog is shown before the view model is asked
        // to move the call.
        fragment.showAlertMessageDialog(alert, {
            SendToMobileConfirmDialog.showSendToMobileProgressDialog(
                fragment.childFragmentManager,
                cellularNumber
            )
            getCallControlViewModel().callControlMenuAction(item)
        })
    }

    /**
     * Three outcomes. Supported hardware without camera sharing goes on to the policy check;
     * missing hardware shows the hardware notice; supported hardware while sharing the camera
     * shows the conflict notice.
     */
    private fun handleVirtualBackgroundAction(item: MobileCallControlMenuItem) {
        val hasFrontCapability = getVideoBackgroundViewModel().isVideoBackgroundHardwareSupported
        // When the org enforces a background and 0 or 1 items exist, nothing can be changed, so an
        // alert is shown. With enforcement and 2 items, the action still goes through.
        if (hasFrontCapability && !getCallingViewModel().isShareCamera()) {
            // alert for org config governs virtual background and only one default video background item
            if (getVideoBackgroundViewModel().isEnforceVirtualBackgroundForCurrentSetting() &&
                getVideoBackgroundViewModel().getVideoBackgroundItems().size <= 1
            ) {
                val title = fragment.getString(R.string.LS_OrgNotAllowChangeVBGTitle)
                val message = fragment.getString(R.string.LS_OrgNotAllowChangeVBGMessage)
                AlertDialogFragment.newInstance(title, message).show(
                    childFragmentManager,
                    "alertdialog"
                )
            } else {
                // Allowed case: the view model handles the actual background change.
                getCallControlViewModel().callControlMenuAction(item)
            }
        } else if (!hasFrontCapability) {
            // Camera sharing is not checked when the hardware is missing; this notice takes
            // priority.
            WebexAlertDialog.showOkOnlyInfoAlert(
                requireContext, R.string.virtual_background,
                R.string.virtual_background_hardware_not_support_message
            )
        } else {
            // Only reachable with supported hardware while the camera is being shared.
            WebexAlertDialog.showOkOnlyInfoAlert(
                requireContext,
                R.string.virtual_background_conflict_title,
                R.string.cannot_start_video_when_share_camera
            )
        }
    }

    /**
     * Public so the host can start the same flow outside the menu; it follows the dual-pane or
     * navigation pattern.
     */
    fun inviteGuestToWebexMeeting() {
        if (OSUtils.isDualPane(requireContext)) {
            val inviteGuestFragment = InviteGuestFragment.newInstance()
            inviteGuestFragment.show(childFragmentManager, "InviteGuestFragment")
        } else {
            fragment.findNavController().navigateOrCatch(
                context,
                NavigationTo.InvitePeopleFragment.getDirection(getCallId())
            )
        }
    }

    /**
     * Statistics for the current call, using the dual-pane or navigation pattern.
     */
    private fun showCallStatistics() {
        if (OSUtils.isDualPane(requireContext)) {
            CallStatisticsFragment.newInstance(getCallId())
                .show(childFragmentManager, "call_statistics_fragment")
        } else {
            fragment.findNavController().navigateOrCatch(
                context,
                NavigationTo.CallStatistics.getDirection(getCallId())
            )
        }
    }

    /**
     * Meeting settings for the current call, using the dual-pane or navigation pattern.
     */
    private fun showMeetingSettings() {
        if (OSUtils.isDualPane(requireContext)) {
            MeetingMainSettingsFragment.newInstance(getCallId())
                .show(childFragmentManager, "meeting_settings_fragment")
        } else {
            fragment.findNavController().navigateOrCatch(
                context,
                NavigationTo.MeetingSettings.getDirection(getCallId())
            )
        }
    }

    /**
     * Help items come from CallControlViewModel in both branches rather than from a call id.
     */
    private fun showHelp() {
        if (OSUtils.isDualPane(requireContext)) {
            MeetingHelpFragment.newInstance(getCallControlViewModel().getHelpItems())
                .show(childFragmentManager, "MeetingHelp")
        } else {
            // The generated action is declared on the calling-list destination and takes an array,
            // hence toTypedArray.
            val direction = CallingListFragmentDirections.actionCallingListFragmentToMeetingHelpFragment(
                getCallControlViewModel().getHelpItems().toTypedArray()
            )
            fragment.findNavController().navigateOrCatch(
                context,
                direction
            )
        }
    }

    /**
     * Two decisions, in order: the speech-enhancement setting picks the new or old page, then the
     * layout picks dialog or navigation, for four possible outcomes.
     */
    private fun showWebexSmartAudioPage() {
        val isDualPane = OSUtils.isDualPane(requireContext)
        // This setting comes from the top-level getMobileSettingsViewModel helper, not from the
        // fragment's provider.
        if (getMobileSettingsViewModel().isNewSpeechEnhancementEnabled()) {
            if (isDualPane) {
                val newWebexSmartAudioFragment = NewWebexSmartAudioFragment.newInstance()
                newWebexSmartAudioFragment.show(childFragmentManager, "new_webex_smart_audio_fragment")
            } else {
                fragment.findNavController().navigateOrCatch(
                    context,
                    NavigationTo.NewWebexSmartAudioFragment.getDirection(getCallId())
                )
            }
        } else {
            if (isDualPane) {
                val webexSmartAudioFragment = WebexSmartAudioFragment.newInstance()
                webexSmartAudioFragment.show(childFragmentManager, "webex_smart_audio_fragment")
            } else {
                fragment.findNavController().navigateOrCatch(
                    context,
                    NavigationTo.WebexSmartAudioFragment.getDirection(getCallId())
                )
            }
        }
    }

    private fun handleOpenBreakoutSession() {
        // Opening is allowed only when the view model says the session can be toggled; otherwise
        // an info alert is shown and nothing changes.
        if (getSharedBreakoutSessionViewModel().canToggleBreakoutSession()) {
            getSharedBreakoutSessionViewModel().openBreakoutSession()
        } else {
            WebexAlertDialog.showOkOnlyInfoAlert(
                requireContext,
                R.string.LS_CannotStartBreakoutSessionTitle,
                R.string.LS_CannotStartBreakoutSessionContent
            )
        }
    }

    private fun handleJoinBreakoutSession() {
        // No guard here; any check is left to the view model.
        getSharedBreakoutSessionViewModel().joinBreakoutSession()
    }

    /**
     * Digits already entered are passed to the keypad in both branches so it can show them; the
     * default passes none.
     */
    fun showKeypad(dtmfEntered: String = "") {
        if (OSUtils.isDualPane(requireContext)) {
            KeypadFragment.newInstance(getCallId(), dtmfEntered)
                .show(childFragmentManager, "keypad_fragment")
        } else {
            // Uses the calling-list action directly instead of a NavigationTo entry.
            fragment.findNavController().navigateOrCatch(
                context,
                CallingListFragmentDirections.actionCallingListFragmentToKeypadFragment(
                    getCallId(),
                    dtmfEntered
                )
            )
        }
    }

    /**
     * Public; opens the invite-and-meet flow for the current call with the dual-pane or navigation
     * pattern.
     */
    fun escalateToInviteAndMeet() {
        if (OSUtils.isDualPane(requireContext)) {
            InviteAndMeetFragment.newInstance(getCallId()).show(
                childFragmentManager,
                "invite_and_meet_fragment"
            )
        } else {
            fragment.findNavController().navigateOrCatch(
                context,
                NavigationTo.InviteAndMeet.getDirection(getCallId())
            )
        }
    }

    /**
     * Public; opens the interpretation screen for the current call with the dual-pane or
     * navigation pattern.
     */
    fun showSimultaneousInterpretationPage() {
        if (OSUtils.isDualPane(requireContext)) {
            SimultaneousInterpretationFragment.newInstance(getCallId()).show(
                childFragmentManager,
                "SimultaneousInterpretationFragment"
            )
        } else {
            fragment.findNavController().navigateOrCatch(
                context,
                NavigationTo.SimultaneousFragment.getDirection(getCallId())
            )
        }
    }

    /**
     * Nothing is copied when the context is null or the system service is not a ClipboardManager,
     * because the clipboard is then null.
     */
    private fun copyToClipBoard(copyText: CharSequence) {
        val clipboard = context?.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as? ClipboardManager
        val clip = ClipData.newPlainText("Copy To ClipBoard", copyText)
        // Sets the clip through MAMClipboard with the system manager instead of calling the
        // manager directly.
        clipboard?.let { MAMClipboard.setPrimaryClip(it, clip) }
    }

    /**
     * FeedbackHelper.fileUploadInProgress is global, so a tap while any upload is pending returns
     * at once and starts no second upload.
     */
    private fun sendLogs() {
        if (FeedbackHelper.fileUploadInProgress) {
            return
        }

        // Set before the upload starts, so a repeat tap during the request is rejected by the
        // check above.
        FeedbackHelper.fileUploadInProgress = true
        // A single id is used for the upload, the log line, the clipboard and the toast, so the
        // user can quote what was sent.
        val feedbackId = FeedbackId.newFeedbackId()
        FeedbackHelper.uploadLog(requireContext, feedbackId,
            completeFunc = {
                if (FeedbackHelper.fileUploadInProgress) {
                    // Each callback acts only if the flag is still set. Whichever callback clears
                    // it first does the reporting, and a later one does nothing.
                    FeedbackHelper.fileUploadInProgress = false
                    TeamsLogger.debug(
                        "FEEDBACK_TAG",
                        "Send Logs with ID:" + feedbackId + " succeeded."
                    )
                    // The feedback id is copied before the toast that says it was copied.
                    copyToClipBoard(feedbackId)
                    Toaster.showLong(
                        context,
                        context?.getString(R.string.content_copied) + ", feedback id:" + feedbackId
                    )
                }
            },
            failedFunc = { _, e ->
                if (FeedbackHelper.fileUploadInProgress) {
                    // Clears the flag so a later tap can retry the upload.
                    FeedbackHelper.fileUploadInProgress = false
                    TeamsLogger.debug("FEEDBACK_TAG", "Send Logs failed: " + e?.message)
                    Toaster.showLong(context, R.string.failed_uploading_logs_message)
                }
            }
        )
    }

    private fun inviteGuestToCall() {
        // The result lambda is registered before navigating so it is in place when the add-people
        // screen returns. It maps users to ids and guests to emails and adds both to the call.
        getAddPeopleViewModel().setUp(HashSet()) { users, guestList ->
            val userIds = users.map { it.id }
            val guestEmails = guestList.map { it.email }
            getCallingViewModel().addGuests(userIds, guestEmails)
        }
        // Unlike the other screens, this one always uses navigation, whatever the layout.
        fragment.findNavController().navigateOrCatch(
            context,
            NavigationTo.AddPeopleFragment.getDirection(getCallId())
        )
    }

    /**
     * Three sub-menu types open screens. None logs a warning, and any other type is ignored
     * without a log.
     */
    fun onSubItemClick(item: CallControlSubMenuItem) {
        when (item.type) {
            SubMenuType.CaptionsAndHighlight -> {
                showCaptionsAndHighlights()
            }
            SubMenuType.Spoken -> {
                showSpokenLanguage()
            }
            SubMenuType.TranslatedLanguage -> {
                showTranslatedLanguage()
            }
            SubMenuType.None -> {
                TeamsLogger.warn("Calling", "${item.type} not handled")
            }
            else -> {}
        }
    }

    /**
     * Public; logs the layout decision and then follows the dialog or navigation pattern for
     * captions.
     */
    fun showCaptionsAndHighlights() {
        val isDualPane = OSUtils.isDualPane(requireContext)
        TeamsLogger.info("Calling", "isDualPane $isDualPane")
        if (isDualPane) {
            CaptionsAndHighlightsFragment.newInstance(getCallId()).show(
                childFragmentManager,
                "captions_and_highlights_fragment"
            )
        } else {
            fragment.findNavController().navigateOrCatch(
                context,
                NavigationTo.CaptionsAndHighlights.getDirection(getCallId())
            )
        }
    }

    /**
     * Same layout logging and dialog or navigation choice as captions, for the spoken-language
     * screen.
     */
    private fun showSpokenLanguage() {
        val isDualPane = OSUtils.isDualPane(requireContext)
        TeamsLogger.info("Calling", "isDualPane $isDualPane")
        if (isDualPane) {
            SpokenLanguageFragment.newInstance(getCallId()).show(
                childFragmentManager,
                "spoken_language_fragment"
            )
        } else {
            fragment.findNavController().navigateOrCatch(
                context,
                NavigationTo.SpokenLanguage.getDirection(getCallId())
            )
        }
    }

    /**
     * Same layout logging and dialog or navigation choice as captions, for the
     * translation-language screen.
     */
    private fun showTranslatedLanguage() {
        val isDualPane = OSUtils.isDualPane(requireContext)
        TeamsLogger.info("Calling", "isDualPane $isDualPane")
        if (isDualPane) {
            TranslationLanguageFragment.newInstance(getCallId()).show(
                childFragmentManager,
                "translated_language_fragment"
            )
        } else {
            fragment.findNavController().navigateOrCatch(
                context,
                NavigationTo.TranslatedLanguage.getDirection(getCallId())
            )
        }
    }

    /**
     * Keeps the view model's order and maps four audio types to options; any other type is
     * dropped. For example, [CallIn, another type, DontConnectAudio] gives 2 options. Each
     * option's click runs the audio switch first and then the caller's optional callback.
     */
    fun getPSTNOptionItems(callback: (() -> Unit)?): List<WebexPopupMenuOption> {
        val itemList = mutableListOf<WebexPopupMenuOption>()
        getCallControlViewModel().getMobilePSTNCallItems().forEach { item ->
            when (item.mobilePstnAudioType) {
                // The four branches differ only in icon. The content description appends the
                // accessibility "button" role to the item text.
                MobilePSTNAudioType.UseComputerForAudio -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = item.text, icon = R.drawable.ic_voip_20,
                            contentDescription = "${item.text} ${requireContext.resources.getString(R.string.accessibility_role_button)}",
                            clickAction = {
                                audioSwitchMenuClickAction(item.mobilePstnAudioType)
                                callback?.invoke()
                            }
                        )
                    )
                }
                MobilePSTNAudioType.CallMe -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = item.text, icon = R.drawable.ic_call_me_20,
                            contentDescription = "${item.text} ${requireContext.resources.getString(R.string.accessibility_role_button)}",
                            clickAction = {
                                audioSwitchMenuClickAction(item.mobilePstnAudioType)
                                callback?.invoke()
                            }
                        )
                    )
                }
                MobilePSTNAudioType.CallIn -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = item.text, icon = R.drawable.ic_call_in_20,
                            contentDescription = "${item.text} ${requireContext.resources.getString(R.string.accessibility_role_button)}",
                            clickAction = {
                                audioSwitchMenuClickAction(item.mobilePstnAudioType)
                                callback?.invoke()
                            }
                        )
                    )
                }
                MobilePSTNAudioType.DontConnectAudio -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = item.text, icon = R.drawable.ic_blocked_20,
                            contentDescription = "${item.text} ${requireContext.resources.getString(R.string.accessibility_role_button)}",
                            clickAction = {
                                audioSwitchMenuClickAction(item.mobilePstnAudioType)
                                callback?.invoke()
                            }
                        )
                    )
                }
                else -> {
                    // other PSTN audio types are not listed
                }
            }
        }
        // Logs the size after filtering, which can be smaller than the view model's list.
        TeamsLogger.info("Calling", "itemList size is: ${itemList.size}")
        return itemList
    }

    /**
     * Ends any telecom connection before routing, for CallIn and CallMe only, so the phone-based
     * audio paths start after the telecom connection is ended.
     */
    private fun audioSwitchMenuClickAction(mobilePstnAudioType: MobilePSTNAudioType) {
        TeamsLogger.debug("Calling", "switch to $mobilePstnAudioType")

        if (getSettingsViewModel().isTelecomStarted()) {
            if (mobilePstnAudioType == MobilePSTNAudioType.CallIn || mobilePstnAudioType == MobilePSTNAudioType.CallMe) {
                // Looked up from the Koin root scope at click time, which is why the file opts in
                // to KoinInternalApi.
                GlobalContext.get().scopeRegistry.rootScope.get<WebexTelecomHelper>()
                    .setTelecomState(
                        WebexTelecomManager.TelecomEvent.EndTelecomConnection(
                            getCallId()
                        )
                    )
                TeamsLogger.info(
                    "Telecom",
                    "Telecom connection is ended for call:${getCallId()}. mobilePstnAudioType:$mobilePstnAudioType"
                )
            }
        }

        when (mobilePstnAudioType) {
            // These two types are switched directly by the view model; CallMe and CallIn open
            // screens instead.
            MobilePSTNAudioType.UseComputerForAudio,
            MobilePSTNAudioType.DontConnectAudio -> {
                getCallControlViewModel().switchAudio(mobilePstnAudioType)
            }
            MobilePSTNAudioType.CallMe -> {
                // A mobile setting decides between the internal-number settings screen and the
                // number entry flow.
                if (getMobileSettingsViewModel().isMobileMeetingUseInternalPhoneNumberUIEnabled()) {
                    navigateToCallMeSettingFragment()
                } else {
                    navigateToCallMeNumberInputView()
                }
            }
            MobilePSTNAudioType.CallIn -> {
                // Uses isDualPaneOrChromeBook rather than isDualPane, and shows the dialog on the
                // activity's manager, not the child manager.
                if (OSUtils.isDualPaneOrChromeBook(requireContext)) {
                    PSTNCallInFragment.newInstance(getCallId())
                        .show(
                            fragment.requireActivity().supportFragmentManager,
                            "PSTN_CALL_IN_DIALOG_FRAGMENT"
                        )
                } else {
                    fragment.findNavController().navigateOrCatch(
                        context,
                        NavigationTo.PSTNCallInFragment.getDirection(getCallId())
                    )
                }
            }
            else -> {
                // other PSTN audio types are not handled
            }
        }
    }

    private fun navigateToCallMeSettingFragment() {
        // Same layout check and activity-level manager as CallIn, passing "InCall" as the second
        // argument.
        if (OSUtils.isDualPaneOrChromeBook(requireContext)) {
            CallMeSettingsFragment.newInstance(getCallId(), "InCall")
                .show(
                    fragment.requireActivity().supportFragmentManager,
                    "CALL_ME_SETTING_FRAGMENT_DIALOG"
                )
        } else {
            fragment.findNavController().navigateOrCatch(
                context,
                NavigationTo.PSTNCallMeSettingsFragment.getDirection(getCallId())
            )
        }
    }

    private fun navigateToCallMeNumberInputView() {
        // A first-time user gets number entry; later uses get the selection screen. Both use the
        // same layout check and activity-level dialogs.
        if (getCallingViewModel().isFirstUseCallMe) {
            if (OSUtils.isDualPaneOrChromeBook(requireContext)) {
                PSTNCallMeNumberInputFragment.newInstance(getCallId(), "InCall")
                    .show(
                        fragment.requireActivity().supportFragmentManager,
                        "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT"
                    )
            } else {
                fragment.findNavController().navigateOrCatch(
                    context,
                    NavigationTo.PSTNCallMeNumberInputFragment.getDirection(getCallId())
                )
            }
        } else {
            if (OSUtils.isDualPaneOrChromeBook(requireContext)) {
                PSTNCallMeNumberSelectionFragment.newInstance(getCallId(), "InCall")
                    .show(
                        fragment.requireActivity().supportFragmentManager,
                        "PSTN_CALL_ME_NUMBER_SELECTION_DIALOG_FRAGMENT"
                    )
            } else {
                fragment.findNavController().navigateOrCatch(
                    context,
                    NavigationTo.PSTNCallMeNumberSelectionFragment.getDirection(getCallId())
                )
            }
        }
    }
}
