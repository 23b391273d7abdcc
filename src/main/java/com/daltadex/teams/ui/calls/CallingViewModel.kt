/*
 * Adapts three SCF view models (call, breakout session, calling share) to the UI. init registers
 * this object as their callback and builds a MediaLayoutViewModel, setCallId initializes all of
 * them for one call, and clear unregisters them. Callbacks are republished with postValue into
 * LiveData or SingleLiveEvent fields, while most UI commands pass straight to scfCallViewModel. A
 * lazily made ShareContentService tracks local content sharing; while it is active it wins over
 * the share view model for presenter text, and it decides the call screen's fragment class in
 * getCurrentLayout. It is not an androidx ViewModel, so clear must be called explicitly.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.AdditionalCallControl
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallConfig
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.CallEndInfo
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.scf.commonhead.models.CallingShareControlBarInfo
import com.daltadex.scf.commonhead.models.CallingShareControlItemType
import com.daltadex.scf.commonhead.models.CallingShareSummaryLabel
import com.daltadex.scf.commonhead.models.E2EEKeyNegotiationInfo
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.LegacyWebexConversationInfo
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionControl
import com.daltadex.scf.commonhead.models.MeetingChatButton
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.NativeCallState
import com.daltadex.scf.commonhead.models.NotificationActionButton
import com.daltadex.scf.commonhead.models.NotificationActionButtonType
import com.daltadex.scf.commonhead.models.PSTNDialInNumber
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.scf.commonhead.models.PSTNInfo
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.scf.commonhead.models.RemoteCameraAction
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.StageInfo
import com.daltadex.scf.commonhead.models.StageState
import com.daltadex.scf.commonhead.models.SwitchOffVideoType
import com.daltadex.scf.commonhead.models.TransferData
import com.daltadex.scf.commonhead.models.VideoLayoutType
import com.daltadex.scf.commonhead.models.WatermarkInfo
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ICallViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ICallingShareViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingShareViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMediaLayoutViewModel
import com.daltadex.scf.commonhead.viewmodels.ISignLanguageInterpretationViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.CallControlsForegroundService
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.calls.incall.CallVideoFragment
import com.daltadex.teams.ui.calls.incall.HoldCallFragment
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.MyShareInProgressFragment
import com.daltadex.teams.ui.calls.incall.PairedDeviceFragment
import com.daltadex.teams.ui.calls.incall.RemoteSharingVideoFragment
import com.daltadex.teams.ui.calls.incall.SimplySharingFragment
import com.daltadex.teams.ui.calls.incall.embeddedapp.DialogType
import com.daltadex.teams.ui.calls.incall.simutaneousinterpretation.SignLanguageInterpretationViewModel
import com.daltadex.teams.ui.calls.incall.startshare.ShareCameraFragment
import com.daltadex.teams.ui.calls.incall.startshare.ShareEcmFragment
import com.daltadex.teams.ui.calls.incall.startshare.ShareImageFragment
import com.daltadex.teams.ui.calls.incall.startshare.SharePdfRendererFragment
import com.daltadex.teams.ui.calls.incall.videolayout.PaginationPagesFragment
import com.daltadex.teams.ui.calls.incall.videolayout.ScrollableGridVideoFragment
import com.daltadex.teams.ui.calls.incall.videolayout.StagePhoneLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.StageVideoLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamsFetchInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoViewItem
import com.daltadex.teams.ui.calls.legacywebexchat.LegacyWebexChatInfo
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.getRingerManager

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

open class CallingViewModel(
    private val scfCallViewModel: ICallViewModel,
    private var settingsViewModel: MobileSettingsViewModel,
    private val scfBreakoutSessionViewModel: IBreakoutSessionViewModel,
    private val callNotificationChangedCallback: CallNotificationChangedCallback,
    private val scfCallingShareViewModel: ICallingShareViewModel,
) : ShareFileStateListener, ICallViewModelCallback, IBreakoutSessionViewModelCallback, ICallingShareViewModelCallback {

    /**
     * Empty until setCallId runs. Logs, notifications and layout arguments read it at call time,
     * and so does the first creation of the share service or the sign-language view model.
     */
    private var callId: String = ""

    open fun getCallId(): String = callId

    /**
     * Filled by setCallId, forceGetCallInfo and onCallInfoUpdated. Because postValue delivers
     * later on the main thread, value stays null until the first post is dispatched; mergeCall
     * tolerates that, and getCurrentLayout requires a delivered value.
     */
    private val callInfoData = MutableLiveData<CallInfo>()
    private val pstnInfoData = MutableLiveData<PSTNInfo>()
    /**
     * Overlap rectangle from onImmersiveSharingVideoOverlapPosUpdated, already converted from
     * width and height to right and bottom edges.
     */
    private val immersiveShareVideoPosition = MutableLiveData<Rect>()
    open fun getImmersiveShareVideoPosition(): LiveData<Rect> = immersiveShareVideoPosition
    private val callEndInfoData = MutableLiveData<CallEndInfo>()
    /**
     * Receives only the ECC hand-over in-progress and success notifications, from postCallToast.
     */
    private val callNotificationData = SingleLiveEvent<CallNotification>()
    open fun getCallNotificationData(): LiveData<CallNotification> = callNotificationData
    /**
     * Receives only AdvancedLayoutNotification items, through postMeetingToast.
     */
    private val advancedLayoutNotificationData = SingleLiveEvent<CallNotification>()
    open fun getAdvancedLayoutNotificationData(): LiveData<CallNotification> = advancedLayoutNotificationData
    /**
     * Holds the latest of the five call-to-meeting escalation notification types that
     * onNotificationArrived routes here.
     */
    private val escalationInviteLiveData = MutableLiveData<CallNotification>()
    open fun getEscalationInviteLiveData(): LiveData<CallNotification> = escalationInviteLiveData
    private val callEditWhiteboardEnabled = MutableLiveData<Boolean>()
    open val callEditWhiteboard: LiveData<Boolean> get() = callEditWhiteboardEnabled
    private val voiceLevel = MutableLiveData<Long>()
    open fun getVoiceLevel(): LiveData<Long> = voiceLevel
    private val shareSnapshot = MutableLiveData<Image>()
    open fun getShareSnapshot(): LiveData<Image> = shareSnapshot
    /**
     * Seeded in init with scfCallViewModel's current level, so observers have a value before the
     * first onDeviceVolumeLevelChanged.
     */
    private val deviceVolumeLevelLiveDate = MutableLiveData<Int>()
    open val deviceVolumeLevel: LiveData<Int> get() = deviceVolumeLevelLiveDate
    private val reactionInfoLiveData = SingleLiveEvent<MeetingReactionInfo>()
    /**
     * Starts true, so the control bar counts as visible until updateCallControlBarVisibility posts
     * otherwise.
     */
    private val callControlBarVisible = MutableLiveData(true)
    private val accessibilityLiveData = MutableLiveData<String>()
    /**
     * Assigned in init right after the SCF view models register, so it is set for the object's
     * whole life; clear calls its onCleared.
     */
    open lateinit var mediaLayoutViewModel: MediaLayoutViewModel
    private val pstnCallFailedEvent = SingleLiveEvent<Boolean>()
    open fun getPSTNCallFailedEvent(): SingleLiveEvent<Boolean> = pstnCallFailedEvent
    private val breakoutSessionIndication = MutableLiveData<BreakoutSessionIndication>()
    open fun getBreakoutSessionIndication(): LiveData<BreakoutSessionIndication> = breakoutSessionIndication
    /**
     * Presenter text shown during sharing. While a local content share is active it holds that
     * share's summary; otherwise it holds the share view model's summary label. It is emptied
     * after a file-share timeout, or when neither a local nor a remote share is on.
     */
    open val presenterInfoLiveData = MutableLiveData<String?>()
    open val callMessageAlert = SingleLiveEvent<MessageBoxAlert>()
    open val closedCaptionState = MutableLiveData<Boolean>()
    open val e2eeKeyNegotiationInfo = SingleLiveEvent<E2EEKeyNegotiationInfo>()
    /**
     * Posted only as (true, true), when a breakout JoinLater action is handled.
     */
    open val menuBadgeAndPopData = MutableLiveData<Pair<Boolean, Boolean>>()
    open val mediaDebugInfoLiveData = MutableLiveData<List<MediaDebugInfo>>()
    open val shareContentTypeLiveData = MutableLiveData<ShareContentType>()
    /**
     * Lobby alert and its badge. A new lobby list raises the badge; a dismissal posts an
     * empty-marked notification and lowers it.
     */
    private val participantLobbyNotificationData = MutableLiveData<LobbyAlertNotification>()
    private val participantLobbyBadgeData = MutableLiveData<Boolean>()
    private val cameraLidOpenAlert = SingleLiveEvent<MessageAlert>()
    open val cameraLidOpenHint: SingleLiveEvent<MessageAlert> get() = cameraLidOpenAlert
    private val deviceAudioMuteAlert = SingleLiveEvent<MessageAlert>()
    open val deviecAudioMuteAlert: SingleLiveEvent<MessageAlert> get() = deviceAudioMuteAlert
    /**
     * Set true by onStartFileShareTimeOut and reset to false by resetShareFileTimeOut, which every
     * non-ENDED share state triggers.
     */
    open val shareFileTimeOutLiveData = MutableLiveData<Boolean>()
    /**
     * Loaded by name in getShareContentLayout, so this class is looked up only when a 3D share is
     * laid out. Class.forName throws ClassNotFoundException if the class can't be found.
     */
    private val share3dFragment: String = "com.daltadex.teams.share3d.Share3DFileFragment"

    /**
     * Null until getShareContentService first runs. While it is null, the share getters fall back
     * to ENDED, an empty summary or an empty bundle.
     */
    private var shareContentService: ShareContentService? = null
    open val legacyWebexNewChatBadge = SingleLiveEvent<LegacyWebexChatInfo>()
    open val embeddedAppSharedAlert = SingleLiveEvent<EmbeddedAppSharedIndication>()
    open val embeddedAppSharedStop = MutableLiveData<String>()
    open val embeddedAppBadge = MutableLiveData<Boolean>()
    open val closeInMeetingAppInstance = SingleLiveEvent<Boolean>()
    open val watermarkInfoLiveData = MutableLiveData<WatermarkInfo>()
    open val addGuestErrorLiveData = MutableLiveData<CallNotification>()
    open val enterAudioOnlyModeEvent = SingleLiveEvent<Boolean>()
    open val enterAudioOnlyModeEventInDriveMode = SingleLiveEvent<Boolean>()
    open val onChatMessagesArrived = MutableLiveData<Boolean>()
    /**
     * setCallId passes this into CallConfig. It is open, so a subclass can change the count; the
     * value is read when setCallId runs.
     */
    open val maxSupportedCallCount = 2

    /**
     * Read live from the share view model on each access, unlike presenterInfoLiveData, which may
     * hold the local share summary instead.
     */
    open val presenterInfo: String
        get() = scfCallingShareViewModel.shareControlBarInfo.summaryLabel.text

    open val chatButton: MeetingChatButton
        get() = scfCallViewModel.callInfo.chatButton

    open fun getIsCallActive(): Boolean = scfCallViewModel.callInfo.isActiveCall

    open val isEccCall: Boolean
        get() = scfCallViewModel.callInfo.isEccCall

    open val isOne2One: Boolean
        get() = scfCallViewModel.callInfo.isOne2One

    open val isAudioOnlyMode: Boolean
        get() = scfCallViewModel.callInfo.isAudioOnlyMode

    /**
     * Active high-temperature reasons. Video is switched off when the first reason enters and back
     * on only when the last one leaves; see setHighTemperature.
     */
    var highTempSet: MutableSet<CallControlsForegroundService.VideoOffType> = mutableSetOf()

    /**
     * Derived from the Annotate control item in onShareControlBarInfoChanged, and false until the
     * first such callback.
     */
    private var isAnnotationEnabled = false

    /**
     * Exists only while onCallInfoUpdated reports a sign-language user. It is created on the first
     * such update, and cleared and dropped once the flag turns false.
     */
    private var signLanguageInterpretationViewModel: SignLanguageInterpretationViewModel? = null

    /**
     * Registers with all three SCF view models at construction, ahead of setCallId.
     */
    init {
        scfCallViewModel.register(this)
        scfBreakoutSessionViewModel.register(this)
        scfCallingShareViewModel.register(this)
        deviceVolumeLevelLiveDate.postValue(scfCallViewModel.deviceVolumeLevel)

        // Resolved from Koin's root scope, not from a fragment scope. GlobalContext.get throws
        // IllegalStateException when Koin has not been started, so construction needs a running
        // Koin context.
        val scfMediaLayoutViewModel = GlobalContext.get().scopeRegistry.rootScope.get<IMediaLayoutViewModel>()
        mediaLayoutViewModel = MediaLayoutViewModel(scfMediaLayoutViewModel)
        TeamsLogger.debug("Calling", "construct and register callViewModel")
    }

    open val isPairedDevice: Boolean
        get() = scfCallViewModel.isPairedDevice

    open fun shouldMutePairedDevice(): Boolean = scfCallViewModel.shouldMutePairedDevice()

    open val isRemoteShare: Boolean
        get() = scfCallViewModel.isRemoteShare

    open val isMobileContentShareCaptureEnabled: Boolean
        get() = scfCallViewModel.isMobileContentShareCaptureEnabled

    open val isWhiteboardShareStarted: Boolean
        get() = scfCallViewModel.isWhiteboardShareStarted

    open val isFirstUseCallMe: Boolean
        get() = scfCallViewModel.isFirstUseCallMe

    open val isSipCallingVideoEnabled: Boolean
        get() = scfCallViewModel.isSipCallingVideoEnabled

    open val participantLobbyNotification: MutableLiveData<LobbyAlertNotification> get() = participantLobbyNotificationData

    open val inMeetingChatId: String get() = scfCallViewModel.inMeetingChatId

    open val conversationId: String get() = scfCallViewModel.conversationId

    open val participantLobbyBadge: MutableLiveData<Boolean> get() = participantLobbyBadgeData

    open val isLegacyWebexChatAvailable: Boolean get() = scfCallViewModel.isLegacyWebexChatAvailable

    open val isFullScreenSelfVideoEnabled: Boolean
        get() = settingsViewModel.isFullScreenSelfVideoEnabled()

    open val isDisallowUnmuteVideo: Boolean
        get() = scfCallViewModel.callInfo.isDisallowUnmuteVideo

    open val isNewAnnotationEnabled: Boolean
        get() = scfCallingShareViewModel.isNewAnnotationEnabled

    open val isAudioOnlyCall: Boolean
        get() = scfCallViewModel.isAudioOnlyCall

    open val isIMCConversationRead: Boolean
        get() = scfCallViewModel.converstionIsRead()

    /**
     * Unregisters and destroys the three SCF view models, then tells the media layout, the
     * sign-language view model and the share service that the call is over. The fields keep their
     * values and nothing here registers again, so callbacks stop for good after this.
     */
    fun clear() {
        TeamsLogger.debug("Calling", "unregister callViewModel, callId:$callId")
        scfCallViewModel.unregisterAndDestructor()
        scfBreakoutSessionViewModel.unregisterAndDestructor()
        scfCallingShareViewModel.unregisterAndDestructor()
        mediaLayoutViewModel.onCleared()
        signLanguageInterpretationViewModel?.clear()
        shareContentService?.onCallEnd()
    }

    /**
     * Binds the object to one call. scfCallViewModel must be initialized before callInfo is read,
     * so that the snapshot posted below belongs to this call. The breakout view model gets the
     * plain id, and the share view model gets its toUuid form.
     */
    fun setCallId(callId: String) {
        this.callId = callId
        scfCallViewModel.initialize(
            callId,
            CallConfig().apply {
                // Fixed set of extra controls sent for this client: camera swap, advanced audio
                // controls and IsMobileClient.
                additionalCallControls = mutableListOf<AdditionalCallControl>().apply {
                    add(AdditionalCallControl.SwapCamera)
                    add(AdditionalCallControl.AdvancedAudioControls)
                    add(AdditionalCallControl.IsMobileClient)
                }
                isShareButtonInMoreMenu = true
                // The label is needed here: inside apply, a bare maxSupportedCallCount would
                // resolve to CallConfig's own property and assign it to itself.
                maxSupportedCallCount = this@CallingViewModel.maxSupportedCallCount
                needCallControlInfo = true
            }
        )
        mediaLayoutViewModel.initialize(callId)
        val callInfo = scfCallViewModel.callInfo
        // Posts the snapshot so observers get state at once instead of waiting for
        // onCallInfoUpdated; the closed-caption and PSTN LiveData are seeded the same way.
        callInfoData.postValue(callInfo)
        closedCaptionState.postValue(callInfo.isClosedCaptionOn)
        pstnInfoData.postValue(scfCallViewModel.callInfo.pstnInfo)

        scfBreakoutSessionViewModel.initialize(callId)
        scfCallingShareViewModel.initialize(callId.toUuid())
    }

    /**
     * Re-posts the SCF view model's current call info without waiting for a callback.
     */
    fun forceGetCallInfo() {
        val callInfo = scfCallViewModel.callInfo
        callInfoData.postValue(callInfo)
    }

    open fun getTransferData(): TransferData = scfCallViewModel.transferData
    open val callInfo: LiveData<CallInfo> get() = callInfoData
    open fun getPSTNInfo(): LiveData<PSTNInfo> = pstnInfoData
    /**
     * Each access fetches a fresh StageInfo from mediaLayoutViewModel and logs it. canAnnotate,
     * proportionInStage and getIsResizedInStage all go through here.
     */
    open val stageInfo: StageInfo
        get() {
            val stageInfo = mediaLayoutViewModel.getStageInfo()
            TeamsLogger.debug(
                "Calling",
                "getStageInfo:${stageInfo.plist.size}" + ", proportion:${stageInfo.proportion}"
            )
            return stageInfo
        }

    /**
     * Complement of the stage proportion: a stage proportion of 0.3 gives 0.7.
     */
    open val proportionInStage: Double
        get() = 1 - stageInfo.proportion.value

    /**
     * True when the left stage cannot auto-fit.
     */
    open fun getIsResizedInStage(): Boolean = !stageInfo.capability.canLeftStageAutoFit

    fun getMeetingContainerId(): String = scfCallViewModel.meetingContainerId
    open fun getCelluarNumber(): String = scfCallViewModel.celluarNumber
    fun getEscalationTopBarAlertContext(): String =
        scfCallViewModel.escalationTopBarAlertContext

    fun getClosingCountDownTime(): String =
        scfCallViewModel.getClosingCountdownTimeForBreakoutSession()

    fun getSessionTime(): String = scfCallViewModel.getSessionTimeForBreakoutSession()
    open fun getShareContentBlockedWarnInfo(): ShareStreamWarnInfo =
        scfCallingShareViewModel.shareStreamWarnInfo

    /**
     * Returns the first PrimaryStage item whose streamType equals the Remote ordinal, compared as
     * an Int. When none matches it returns a new VideoViewItem, so callers never get null.
     */
    open fun getRemoteMediaItem(): VideoItemInfo = mediaLayoutViewModel
        .getMediaItemList(MediaGroupArea.PrimaryStage)
        .firstOrNull { it.streamType == MediaStreamType.Remote.ordinal }
        ?: VideoViewItem()

    open val callEndInfo: LiveData<CallEndInfo> get() = callEndInfoData
    open val reactionInfoData: SingleLiveEvent<MeetingReactionInfo> get() = reactionInfoLiveData
    open val accessibilityData: MutableLiveData<String> get() = accessibilityLiveData
    open val isCallControlBarVisible: LiveData<Boolean> get() = callControlBarVisible

    open fun startAddPersonToConference(dialNumber: String, audioCall: Boolean = false): String =
        scfCallViewModel.startAddPersonToConference("", dialNumber, audioCall)

    open fun startTransfer(dialNumber: String, audioCall: Boolean = false): String =
        scfCallViewModel.startTransfer("", dialNumber, audioCall)

    open fun getJoinCallInfo(byPassPhoneDialerOption: Boolean = false): JoinCallInfo = scfCallViewModel.getJoinCallInfo(byPassPhoneDialerOption)
    open fun addGuests(contactIds: List<String>, emails: List<String>) {
        TeamsLogger.debug("Calling", "addGuest, guest email = ${emails.size}")
        scfCallViewModel.addGuests(contactIds, emails)
    }

    open fun revertCallMeToComputerAudio() = scfCallViewModel.revertCallMeToComputerAudio()
    /**
     * Video tracks and layout groups are switched together, so the layout matches the muted
     * tracks.
     */
    fun switchAudioOnlyMode(isAudioOnlyMode: Boolean) {
        scfCallViewModel.muteVideoTracks(isAudioOnlyMode)
        mediaLayoutViewModel.updateGroupCollection(isAudioOnlyMode)
    }

    open fun completeTransfer(): Boolean = scfCallViewModel.completeTransfer()
    open fun startTransferNow(dialNumber: String) =
        scfCallViewModel.startTransferNow(dialNumber)

    open fun setPendingCallAssociation(toNumber: String) =
        scfCallViewModel.setPendingCallAssociation(toNumber)

    open fun completeMerge(): Boolean = scfCallViewModel.mergeCalls()
    open fun mutePairedDeviceAudioWithoutAlert() =
        scfCallViewModel.mutePairedDeviceAudioWithoutAlert()

    open fun sendDeviceAudioMuteAlertMetrics(confirmClicked: Boolean) =
        scfCallViewModel.sendDeviceAudioMuteAlertMetrics(confirmClicked)

    open fun updateScrollBeginTimeStamp(groupArea: MediaGroupArea) {
        TeamsLogger.debug("Calling", "updateScrollBeginTimeStamp, groupArea:${groupArea}")
        mediaLayoutViewModel.updateScrollBeginTimeStamp(groupArea)
    }

    open fun setProportionInStage(proportion: Double) {
        mediaLayoutViewModel.setProportionInStage(proportion)
    }

    /**
     * runCatching turns any exception from the lookup into null.
     */
    fun getLegacyWebexConversationInfo(callId: String) = runCatching {
        scfCallViewModel.getLegacyWebexConversationInfo(callId)
    }.getOrNull()

    fun markLegacyWebexConversationAsRead(
        callId: String,
        legacyWebexMessageGroupType: LegacyWebexMessageGroupType,
        privateChatParticipantId: String
    ) {
        scfCallViewModel.markLegacyWebexConversationAsRead(
            callId,
            legacyWebexMessageGroupType,
            privateChatParticipantId
        )
    }

    /**
     * The SCF call takes a numeric flag beside the state: 1 for Connected and 0 for every other
     * state.
     */
    open fun setNativeCallState(nativeCallState: NativeCallState, isInComingPstnCall: Boolean) =
        scfCallViewModel.setNativeCallState(
            nativeCallState,
            if (nativeCallState == NativeCallState.Connected) 1 else 0,
            isInComingPstnCall
        )

    /**
     * Every request is logged, but only requests that pass isFetchInfoValid reach the media
     * layout.
     */
    open fun fetchVideoStreams(info: VideoStreamsFetchInfo) {
        TeamsLogger.debug("Calling", info.toString())
        if (info.isFetchInfoValid()) {
            mediaLayoutViewModel.fetchVideoStreams(info)
        }
    }

    /**
     * Uses the first merge option of the last delivered call info. With no info yet, or with no
     * options, it only logs a warning and merges nothing.
     */
    open fun mergeCall() {
        val mergeOption = callInfoData.value?.mergeCallControlOptions?.firstOrNull()
        if (mergeOption == null) {
            TeamsLogger.warn("Calling", "When try to merge call, merge option should never be null!")
            return
        }

        scfCallViewModel.mergeCall(mergeOption)
    }

    open fun updateCallControlBarVisibility(value: Boolean) {
        callControlBarVisible.postValue(value)
    }

    open fun endCall(endCallButtonOptions: EndCallButtonOptions) {
        TeamsLogger.debug("Calling", "endCall, endCallButtonOptions = $endCallButtonOptions")
        scfCallViewModel.endCallAction(endCallButtonOptions)
    }

    /**
     * Stops the SCF share and, if a share service exists, the local content share as well.
     */
    open fun stopShare() {
        scfCallViewModel.stopShare()
        shareContentService?.stopContentShare()
    }

    open fun requestShareSnapshot() {
        scfCallViewModel.requestShareSnapshot()
    }

    open fun callControlAction(buttonControlType: ButtonControlType) {
        scfCallViewModel.callControlAction(buttonControlType, false)
    }

    open fun setUnclaimedMeetingUserTheHostNative(isHost: Boolean) {
        scfCallViewModel.setHostForUnclaimedMeeting(isHost)
    }

    open fun resetUnClaimedHostDisplayState() {
        scfCallViewModel.resetHostForUnclaimedMeeting()
    }

    open fun connectPstnCall(countryIdentifier: String, countryCodeNumber: String, number: String) {
        scfCallViewModel.connectPSTNAudio(
            PSTNDialInNumber().apply {
                this.countryIdentifier = countryIdentifier
                this.countryCodeNumber = countryCodeNumber
                this.number = number
            }
        )
    }

    override fun onLobbyListItemsArrived(notification: LobbyAlertNotification) {
        participantLobbyNotificationData.postValue(notification)
        participantLobbyBadgeData.postValue(true)
    }

    /**
     * Dismissal posts a notification flagged isEmpty rather than null, so observers always get a
     * non-null value, and it lowers the badge.
     */
    override fun onLobbyListItemsDismissed() {
        participantLobbyNotificationData.postValue(LobbyAlertNotification().apply { isEmpty = true })
        participantLobbyBadgeData.postValue(false)
    }

    override fun onCameraLidOpenHint(messageAlert: MessageAlert) {
        cameraLidOpenAlert.postValue(messageAlert)
    }

    override fun onDeviceAudioMuteAlert(messageAlert: MessageAlert) {
        deviceAudioMuteAlert.postValue(messageAlert)
    }

    override fun onVideoStatsDebugInfoUpdate(infos: List<MediaDebugInfo>) {
        mediaDebugInfoLiveData.postValue(infos)
    }

    /**
     * Same empty-notification reset as onLobbyListItemsDismissed, but the badge is left as it is.
     */
    fun clearLobbyNotificationData() {
        participantLobbyNotificationData.postValue(LobbyAlertNotification().apply { isEmpty = true })
    }

    fun admitParticipant(participantIds: List<String>) {
        scfCallViewModel.admitWaitingParticipants(participantIds)
    }

    fun removeParticipant(participantIds: List<String>) {
        scfCallViewModel.removeWaitingParticipants(participantIds)
    }

    open fun setDeviceVolumeLevel(volume: Int) = scfCallViewModel.setDeviceVolumeLevel(volume)
    /**
     * First tells the local share service the new sharing state, then posts the info. For
     * presenter text, an active local content share gives its summary. Otherwise the text is
     * cleared when there is no remote share. With a remote share and no local share, the text is
     * left to the share view model callbacks; for example, isShareContent false and isRemoteShare
     * true posts nothing here.
     */
    override fun onCallInfoUpdated(callInfo: CallInfo) {
        TeamsLogger.debug("Calling", "displayState: ${callInfo.displayState}, pairedCallDisplayState: ${callInfo.pairedCallDisplayState}, conversationId: ${callInfo.associatedConversation}, isSharing: ${callInfo.isSharing}")
        shareContentService?.onSharingStateChange(callInfo.isSharing)
        callInfoData.postValue(callInfo)
        when {
            isShareContent() -> {
                presenterInfoLiveData.postValue(getShareContentSummary())
            }
            !isRemoteShare -> {
                presenterInfoLiveData.postValue("")
            }
        }
        // Repeated true updates reuse the existing sign-language view model. A false update hides,
        // clears and drops it, so the next true builds a new one bound to the current callId.
        if (callInfo.isSignLanguageUser) {
            if (signLanguageInterpretationViewModel == null) {
                signLanguageInterpretationViewModel = SignLanguageInterpretationViewModel(GlobalContext.get().scopeRegistry.rootScope.get<ISignLanguageInterpretationViewModel>()).apply { initialize(callId) }
                signLanguageInterpretationViewModel?.showSignLanguageInterpretationView(true)
            }
        } else {
            signLanguageInterpretationViewModel?.showSignLanguageInterpretationView(false)
            signLanguageInterpretationViewModel?.clear()
            signLanguageInterpretationViewModel = null
        }
    }

    override fun onVisibleWatermarkChanged(watermarkInfo: WatermarkInfo) {
        TeamsLogger.debug("Calling", "watermarkInfo status: visible = ${watermarkInfo.visible}, opacity = ${watermarkInfo.opacity}, text length = ${watermarkInfo.infoString.length}")
        watermarkInfoLiveData.postValue(watermarkInfo)
    }

    override fun onNotifyAudioMuteStateChanged(muted: Boolean) {
        TeamsLogger.debug("Calling", "play mute tone: muted = $muted")
        getRingerManager().playMuteTone(muted)
    }

    /**
     * Needs the Annotate control enabled and visible, and a stage that is not synced from the
     * host; either stage sync state blocks annotation.
     */
    open fun canAnnotate(): Boolean {
        val stageInfo = stageInfo
        return (isAnnotationEnabled &&
            stageInfo.state != StageState.SyncFromHost &&
            stageInfo.state != StageState.SyncFromHostModified)
    }

    /**
     * Converts edge-plus-size into a Rect: left 10, top 20, width 100 and height 50 give Rect(10,
     * 20, 110, 70).
     */
    override fun onImmersiveSharingVideoOverlapPosUpdated(
        left: Int,
        top: Int,
        width: Int,
        height: Int,
        isMask: Int
    ) {
        immersiveShareVideoPosition.postValue(Rect(left, top, left + width, top + height))
    }

    override fun onVoiceLevelChanged(level: Long) {
        voiceLevel.postValue(level)
    }

    override fun onCallEnded(callEndInfo: CallEndInfo) {
        TeamsLogger.debug("Calling", "onCallEnded")
        callEndInfoData.postValue(callEndInfo)
    }

    override fun onReactionArrived(reactionInfo: MeetingReactionInfo) {
        reactionInfoLiveData.postValue(reactionInfo)
    }

    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        callMessageAlert.postValue(messageAlert)
    }

    override fun onAnnounceAccessibilityMessage(message: String) {
        accessibilityLiveData.postValue(message)
    }

    open fun showSharedContentForUsersPersonalDevice() {
        scfCallViewModel.showSharedContentForUsersPersonalDevice()
    }

    override fun onDeviceVolumeLevelChanged(volume: Int) {
        TeamsLogger.debug("Calling", "onDeviceVolumeLevelChanged, volume: $volume")
        deviceVolumeLevelLiveDate.postValue(volume)
    }

    /**
     * Turns a YU12 snapshot into PNG bytes in place. The planes are reordered to NV21, YuvImage
     * compresses them to JPEG at quality 100, the JPEG is decoded to a Bitmap, and the Bitmap is
     * compressed to PNG. A null snapshot or null rawImageData posts nothing. The same snapshot
     * object is mutated and posted, so afterwards its rawImageData and mimeType describe PNG.
     */
    override fun onShareSnapshotReady(snapshot: Image?) {
        snapshot?.rawImageData?.let {
            snapshot.mimeType = "image/png"
            // Copies the remaining bytes; get advances the source buffer's position to its limit.
            val rawArray = ByteArray(it.remaining())
            it.get(rawArray)
            // convert rawData from yu12 to jpeg
            val image = YuvImage(
                convertYU12ToNV21(
                    rawArray,
                    snapshot.imgWidth,
                    snapshot.imgHeight
                ),
                ImageFormat.NV21,
                snapshot.imgWidth,
                snapshot.imgHeight,
                null
            )
            val outputStream = ByteArrayOutputStream()
            val rect = Rect(0, 0, snapshot.imgWidth, snapshot.imgHeight)
            image.compressToJpeg(rect, 100, outputStream)
            val jpegArray = outputStream.toByteArray()
            val bitmap = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.size)
            // Reuses the stream for the PNG; without reset, the PNG bytes would follow the JPEG
            // bytes in the same array.
            outputStream.reset()
            // convert jpeg to png
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val dst = outputStream.toByteArray()
            // The direct buffer is filled and then flipped, so its position is 0 and its limit is
            // the PNG size, ready for readers.
            val otherBuffer: ByteBuffer = ByteBuffer.allocateDirect(dst.size)
            otherBuffer.put(dst)
            otherBuffer.flip()
            snapshot.rawImageData = otherBuffer
            shareSnapshot.postValue(snapshot)
        }
    }

    /**
     * Any state other than ENDED clears the file-share timeout flag; ENDED leaves it unchanged.
     */
    override fun onStateChange(state: ShareFileState) {
        if (state != ShareFileState.ENDED) {
            resetShareFileTimeOut()
        }
    }

    override fun onSummaryChange(summary: String) {
        presenterInfoLiveData.postValue(summary)
    }

    /**
     * On timeout it stops sharing, stops the screen-share foreground service, raises the timeout
     * flag and clears the presenter text.
     */
    override fun onStartFileShareTimeOut() {
        stopShare()
        ScreenShareForegroundService.stopScreenShareForegroundService()
        shareFileTimeOutLiveData.postValue(true)
        presenterInfoLiveData.postValue("")
    }

    override fun onShareContentTypeChanged(type: ShareContentType) {
        TeamsLogger.debug("Calling", "onShareContentTypeChanged with type: $type")
        shareContentTypeLiveData.postValue(type)
    }

    fun resetShareFileTimeOut() {
        shareFileTimeOutLiveData.postValue(false)
    }

    /**
     * Appends the wrapped SCF view model's string, so logs show which one this instance wraps.
     */
    override fun toString(): String {
        return "${super.toString()} $scfCallViewModel"
    }

    /**
     * Forwards the removal as a meeting-notification update with an empty message and the flag set
     * to true.
     */
    override fun onSyncStageMobileNotificationRemoved(callId: String) {
        callNotificationChangedCallback.onMeetingNotificationUpdated(callId, "", true)
    }

    /**
     * Routes by type. The five escalation types go to escalationInviteLiveData and
     * AdvancedLayoutNotification goes to postMeetingToast. GenericAlert is dropped, and the
     * max-duration and host-left warnings go to onMeetingEndAlert. AddGuestError goes to its own
     * LiveData, and every other type goes to postCallToast.
     */
    override fun onNotificationArrived(notification: CallNotification) {
        TeamsLogger.debug("Calling", "onNotificationArrived, type: ${notification.notificationType}, message: ${notification.message}")
        when (notification.notificationType) {
            CallNotificationType.EscalateCallToMeetingTopBarAlert,
            CallNotificationType.DismissEscalateCallToMeetingTopBarAlert,
            CallNotificationType.CallEscalatingToMeeting,
            CallNotificationType.CallEscalateToMeetingError,
            CallNotificationType.CallEscalatedToMeeting ->
                escalationInviteLiveData.postValue(notification)

            CallNotificationType.AdvancedLayoutNotification -> postMeetingToast(notification)
            CallNotificationType.GenericAlert -> {
            }

            CallNotificationType.CallMaxDurationWarning,
            CallNotificationType.CallMaxDurationReached,
            CallNotificationType.HostLeftMeetingEndWarning -> {
                callNotificationChangedCallback.onMeetingEndAlert(notification)
            }

            CallNotificationType.AddGuestError -> {
                addGuestErrorLiveData.postValue(notification)
            }
            else -> postCallToast(notification)
        }
    }

    /**
     * For ECC calls only hand-over types pass: in-progress and success go to callNotificationData,
     * time-out and disconnect become a toast when the message is non-empty, and other types are
     * only logged. For any other call, every non-empty message is toasted. Example:
     * CallHandOverSuccess with message "x" goes to callNotificationData on an ECC call but becomes
     * a toast otherwise.
     */
    private fun postCallToast(notification: CallNotification) {
        if (isEccCall) {
            when (notification.notificationType) {
                CallNotificationType.CallHandOverInProgress,
                CallNotificationType.CallHandOverSuccess -> {
                    callNotificationData.postValue(notification)
                }

                CallNotificationType.CallHandOverTimeOut,
                CallNotificationType.CallHandOverDisconnect -> {
                    if (notification.message.isNotEmpty()) {
                        callNotificationChangedCallback.postToast(notification)
                    }
                }
                else -> TeamsLogger.debug(
                    "Calling",
                    "notification type: ${notification.notificationType} not handled"
                )
            }
        } else {
            if (notification.message.isNotEmpty()) {
                callNotificationChangedCallback.postToast(notification)
            }
        }
    }

    /**
     * Reached only with AdvancedLayoutNotification from onNotificationArrived. That branch posts
     * to advancedLayoutNotificationData and also notifies the callback when
     * shouldNotifyInBackground is set.
     */
    private fun postMeetingToast(notification: CallNotification) {
        when (notification.notificationType) {
            CallNotificationType.AdvancedLayoutNotification -> {
                advancedLayoutNotificationData.postValue(notification)
                if (notification.shouldNotifyInBackground)
                    callNotificationChangedCallback.onMeetingNotificationUpdated(
                        callId,
                        notification.message
                    )
            }
            else -> TeamsLogger.debug(
                "Calling",
                "notification type: ${notification.notificationType} not handled"
            )
        }
    }

    override fun onClosedCaptionStateChanged(isClosedCaptionOn: Boolean) {
        closedCaptionState.postValue(isClosedCaptionOn)
    }

    override fun onE2EEKeyNegotiationStateChanged(negotiationInfo: E2EEKeyNegotiationInfo) {
        TeamsLogger.debug("Calling", "negotiation state: ${negotiationInfo.state}")
        e2eeKeyNegotiationInfo.postValue(negotiationInfo)
    }

    /**
     * PSTN info is posted on every update. The failure event fires only for isCallMe: true while
     * audio is still connecting or the dial-in status is Failed, and false otherwise.
     */
    override fun onPstnInfoUpdated(callInfo: CallInfo) {
        TeamsLogger.debug("Calling", "[pstn] onPstnInfoUpdated, PSTNDialinStatus: ${callInfo.pstnInfo.pstnDialinStatus}")
        pstnInfoData.postValue(callInfo.pstnInfo)
        if (callInfo.pstnInfo.isCallMe) {
            pstnCallFailedEvent.postValue(callInfo.isConnectingAudio || callInfo.pstnInfo.pstnDialinStatus == PSTNDialinStatus.Failed)
        }
    }

    // y is width*height
    // u is width*height*1/4
    // v is width*height*1/4
    private fun convertYU12ToNV21(
        yU12Bytes: ByteArray,
        width: Int,
        height: Int
    ): ByteArray {
        // Reorders YU12 (Y plane, then U plane, then V plane) into NV21 (Y plane, then interleaved
        // V and U). For width 4 and height 2, Y is bytes 0–7, U is 8–9 and V is 10–11; the output
        // keeps 0–7 and writes V0, U0, V1, U1 into 8–11. The input must hold at least width*height
        // plus two quarter-size planes.
        val nvBytes = ByteArray(yU12Bytes.size)
        val uIndex = width * height
        val vIndex = width * height + width * height / 4
        val uvSize = width * height / 4
        // Copies everything, which keeps the Y plane; the loop then overwrites all the chroma
        // bytes.
        yU12Bytes.copyInto(nvBytes)
        for (i in 0 until uvSize) {
            // v first
            nvBytes[uIndex + i * 2] = yU12Bytes[vIndex + i]
            // u after
            nvBytes[uIndex + i * 2 + 1] = yU12Bytes[uIndex + i]
        }
        return nvBytes
    }

    open fun sendAudioOutputTypeChangeTelemetry(audioOutType: String) =
        scfCallViewModel.sendAudioOutputTypeChangeTelemetry(audioOutType)

    open fun updateCallControlViewUsageTelemetry(mobileSixButtonsLayoutInCallScreenShowed: Boolean) {
        scfCallViewModel.updateCallControlViewUsageTelemetry(mobileSixButtonsLayoutInCallScreenShowed)
    }

    fun escalationJoinNowAction() {
        scfCallViewModel.escalationJoinNowAction()
    }

    fun lowerHand(contactId: String) {
        scfCallViewModel.lowerHand(contactId)
    }

    /**
     * Forwards the action; JoinLater also raises the menu badge-and-pop pair.
     */
    fun handleBreakoutSessionAction(actionButton: NotificationActionButton) {
        scfBreakoutSessionViewModel.handleButtonAction(actionButton)
        if (actionButton.type == NotificationActionButtonType.JoinLater) {
            menuBadgeAndPopData.postValue(Pair(true, true))
        }
    }

    /**
     * When this returns true, setBatteryLevelLow ignores every call.
     */
    private fun disableBatteryLowCheck(): Boolean {
        return MercedesAutoUtils.isMercedesAuto()
    }

    /**
     * Last low-battery state sent, which lets setBatteryLevelLow skip repeats.
     */
    open var lowBatteryLevelSet: Boolean = false
    /**
     * Forwards only changes: calling with true twice sends one LowBattery switch-off. When the
     * check is disabled, nothing is sent or recorded.
     */
    fun setBatteryLevelLow(enable: Boolean) {
        if (!disableBatteryLowCheck()) {
            if (lowBatteryLevelSet == enable) return
            setVideoOffModeType(SwitchOffVideoType.LowBattery, enable)
            lowBatteryLevelSet = enable
        }
    }

    /**
     * Unlike the battery path, every call is forwarded, repeats included.
     */
    fun enableMobileDataSavingMode(enable: Boolean) {
        setVideoOffModeType(SwitchOffVideoType.CellularMode, enable)
    }

    private fun setVideoOffModeType(switchOffVideoType: SwitchOffVideoType, enable: Boolean) {
        scfCallViewModel.setVideoOffModeType(switchOffVideoType, enable)
    }

    /**
     * Counts reasons through highTempSet, checking the set before the add or remove. Example:
     * enable A turns video off ({A}); enable B sends nothing ({A, B}); disable A sends nothing
     * ({B}); disable B turns video back on ({}). Re-enabling a present reason or disabling an
     * absent one changes nothing.
     */
    fun setHighTemperature(highTemperatureType: CallControlsForegroundService.VideoOffType, enable: Boolean) {
        if (enable) {
            if (highTempSet.isEmpty()) {
                setVideoOffModeType(SwitchOffVideoType.HighTemperature, true)
                TeamsLogger.debug("Calling", "switch off video for ${highTemperatureType.name}")
            }
            if (highTempSet.add(highTemperatureType))
                TeamsLogger.debug("Calling", "add switch off video for ${highTemperatureType.name}")
        } else {
            if (highTempSet.size == 1 && highTempSet.contains(highTemperatureType)) {
                setVideoOffModeType(SwitchOffVideoType.HighTemperature, false)
                TeamsLogger.debug("Calling", "switch on video for ${highTemperatureType.name}")
            }
            if (highTempSet.remove(highTemperatureType))
                TeamsLogger.debug("Calling", "remove switch off video for ${highTemperatureType.name}")
        }
    }

    fun enterMobileDriveMode() {
        scfCallViewModel.enterMobileDriveMode()
    }

    fun triggerDownloadAr3DObjectsGroudFiles() {
        scfCallViewModel.triggerDownloadAR3DObjectsGroupFiles()
    }

    fun sendAndroidInstallDynamicModuleTelemetry(
        success: Boolean,
        moduleName: String,
        failReason: String = "success"
    ) {
        TeamsLogger.info("OnDemandModule", "install dynamic module $moduleName, failReason = $failReason")
        scfCallViewModel.sendAndroidInstallDynamicModuleTelemetry(success, moduleName, failReason)
    }

    /**
     * The LiveData and the callback each get their own BreakoutSessionIndication, built from the
     * same three values.
     */
    override fun onMeetingBreakoutSessionChanged(
        callId: String,
        breakoutSessionControl: MeetingBreakoutSessionControl,
        notification: MeetingBreakoutNotification
    ) {
        breakoutSessionIndication.postValue(
            BreakoutSessionIndication(
                callId,
                breakoutSessionControl,
                notification
            )
        )
        callNotificationChangedCallback.onBreakoutSessionIndicationChanged(
            BreakoutSessionIndication(
                callId,
                breakoutSessionControl,
                notification
            )
        )
    }

    fun sendRemoteCameraAction(action: RemoteCameraAction, stop: Boolean) {
        TeamsLogger.debug("Calling", "remote camera action is : $action, whether stop: $stop")
        scfCallViewModel.sendRemoteCameraAction(action, stop)
    }

    fun sendFECCOpenOrCloseTelemetry(isOpen: Boolean) {
        scfCallViewModel.sendFECCOpenOrCloseTelemetry(isOpen)
    }

    /**
     * Posts a SHARED_APP dialog indication and also raises closeInMeetingAppInstance.
     */
    override fun onEmbeddedAppShared(
        appInstanceId: String,
        resourceUrl: String,
        initiatorName: String
    ) {
        embeddedAppSharedAlert.postValue(
            EmbeddedAppSharedIndication(
                appInstanceId,
                resourceUrl,
                initiatorName,
                DialogType.SHARED_APP
            )
        )
        closeInMeetingAppInstance.postValue(true)
    }

    override fun onEmbeddedAppShareStopped(appInstanceId: String) {
        embeddedAppSharedStop.postValue(appInstanceId)
    }

    /**
     * The badge shows while the shared app is unread.
     */
    override fun onSharedEmbeddedAppsReadStateChanged(appInstanceId: String, hasRead: Boolean) {
        embeddedAppBadge.postValue(!hasRead)
    }

    /**
     * Shares closeInMeetingAppInstance with onEmbeddedAppShared; here the posted value is the
     * disabled flag itself.
     */
    override fun onNativeSlidoDisabled(slidoDisabled: Boolean) {
        closeInMeetingAppInstance.postValue(slidoDisabled)
    }

    override fun onEnterAudioOnlyMode() {
        enterAudioOnlyModeEvent.postValue(true)
    }

    /**
     * Creates the share service if needed, starts sharing and posts the service's summary as
     * presenter text.
     */
    fun startContentShare(bundle: Bundle) {
        val shareContentService = getShareContentService()
        shareContentService.startContentShare(bundle)
        presenterInfoLiveData.postValue(shareContentService.getSummary())
    }

    open fun setIsPlistVisible(isVisible: Boolean) {
        scfCallViewModel.setIsPlistVisible(isVisible)
    }

    override fun onEnterAudioOnlyModeInDriveMode() {
        enterAudioOnlyModeEventInDriveMode.postValue(true)
    }

    /**
     * Lazily creates one service bound to the callId of that moment and registers this object as
     * its state listener. Later calls return the same instance, even after setCallId changes the
     * id. The return inside run exits the function directly.
     */
    fun getShareContentService(): ShareContentService {
        return shareContentService ?: run {
            return ShareContentService(callId).also {
                shareContentService = it
                it.setShareFileStateListener(this)
            }
        }
    }

    /**
     * Returns ENDED when no service exists yet, so isShareContent is false before any content
     * share.
     */
    fun getShareContentState(): ShareFileState =
        shareContentService?.sharedFileState ?: ShareFileState.ENDED

    fun isShareContent(): Boolean {
        return getShareContentState() != ShareFileState.ENDED
    }

    fun getShareContentSummary(): String {
        return shareContentService?.getSummary() ?: ""
    }

    /**
     * Needs an active share state and a service that reports camera sharing; false when no service
     * exists.
     */
    fun isShareCamera(): Boolean {
        return getShareContentState() != ShareFileState.ENDED && shareContentService?.isShareCamera() ?: false
    }

    fun getShareContentArgs(): Bundle {
        return shareContentService?.getShareContentArgs() ?: bundleOf()
    }

    override fun onMessageArrived(isRead: Boolean) {
        onChatMessagesArrived.postValue(isRead)
    }

    fun sendFeatureUsageTelemetry(
        actionType: ShareFeatureUsageActionType,
        isInitialValue: Boolean = false,
        extValue: String = ""
    ) = scfCallingShareViewModel.sendFeatureUsageTelemetry(actionType, isInitialValue, extValue)

    /**
     * Annotation counts as enabled only when an Annotate item exists, is enabled and has isHidden
     * false. The media layout is then pinged on every call, so observers recheck canAnnotate.
     * Whiteboard editing also needs the settings flag for web-view rendering. The summary label is
     * posted only when no local content share is active, because that share's summary wins.
     */
    override fun onShareControlBarInfoChanged(info: CallingShareControlBarInfo) {
        val annotationItem = info.controlItems.firstOrNull { it.itemType == CallingShareControlItemType.Annotate }
        isAnnotationEnabled = annotationItem?.isEnabled == true && annotationItem?.isHidden == false

        mediaLayoutViewModel.callAnnotateCapUpdateLiveData.postValue(true)

        val editWhiteboardItem = info.controlItems.firstOrNull { it.itemType == CallingShareControlItemType.EditWhiteboard }
        // Null when no EditWhiteboard item exists, which the == true check below treats as false.
        val isEditWhiteboardEnabled =
            editWhiteboardItem?.let { it.isEnabled && it.isHidden == false }
        callEditWhiteboardEnabled.postValue(
            isEditWhiteboardEnabled == true &&
                settingsViewModel.isWhiteboardWebViewRenderEnabled()
        )

        when {
            !isShareContent() -> {
                presenterInfoLiveData.postValue(info.summaryLabel.text)
            }
        }
    }

    /**
     * Same rule as above: the share view model's summary is ignored while a local content share is
     * active.
     */
    override fun onShareSummaryInfoChanged(summaryInfo: CallingShareSummaryLabel) {
        when {
            !isShareContent() -> {
                presenterInfoLiveData.postValue(summaryInfo.text)
            }
        }
    }

    override fun onLegacyWebexConversationInfoUpdated(
        callId: String,
        conversationInfo: LegacyWebexConversationInfo
    ) {
        legacyWebexNewChatBadge.postValue(
            LegacyWebexChatInfo(
                callId,
                conversationInfo
            )
        )
    }

    open fun sendCloseCaptionPolicyTelemetry() {
        scfCallViewModel.sendCloseCaptionPolicyTelemetry()
    }

    /**
     * Checks run in order and the first match wins: ECM, camera, a file_path ending in .pdf
     * (case-insensitive), 3D object, and otherwise image. Example: share_camera true with
     * file_path "a.PDF" gives ShareCameraFragment.
     */
    private fun getShareContentLayout(): Class<out Fragment> {
        val bundle = getShareContentArgs()
        return when {
            bundle.getBoolean("share_ecm") -> ShareEcmFragment::class.java
            bundle.getBoolean("share_camera") -> ShareCameraFragment::class.java
            bundle.getString("file_path")
                ?.endsWith(".pdf", true) == true -> SharePdfRendererFragment::class.java
            bundle.getBoolean("share_3d_object") ->
                Class.forName(share3dFragment) as Class<out Fragment>
            else -> ShareImageFragment::class.java
        }
    }

    /**
     * The share arguments are used only during a local content share; callId is added under
     * "callId" in both cases.
     */
    fun getLayoutArguments(): Bundle {
        val bundle = if (isShareContent()) getShareContentArgs() else bundleOf()
        bundle.putString("callId", callId)
        return bundle
    }

    /**
     * Picks the call screen's fragment class in priority order: local content share, a visible
     * resume, retrieve or transfer button, own sharing, paired device, and then the media layout
     * type. It needs callInfo to hold a delivered value, because the !! throws before the first
     * post is dispatched. Example: a Stack layout on a phone with nothing else active gives
     * StagePhoneLayoutFragment.
     */
    @Suppress("ReturnCount")
    fun getCurrentLayout(isCurrentTabletLayout: Boolean): Class<out Fragment> {
        if (isShareContent()) return getShareContentLayout()
        val info = callInfo.value!!

        // a visible resume, retrieve or transfer button selects the hold screen or the plain video screen
        if (info.resumeButton?.isHidden == false ||
            info.retrieveButton?.isHidden == false ||
            info.transferButton?.isHidden == false
        ) {
            // The hold screen is chosen only when the transfer-to-ongoing setting is on and the
            // resume button itself is visible; a visible retrieve or transfer button alone gives
            // the plain video screen.
            return if (getMobileSettingsViewModel().isTransferToOngoingCallEnabled() &&
                info.resumeButton?.isHidden == false
            ) {
                HoldCallFragment::class.java
            } else {
                CallVideoFragment::class.java
            }
        }

        if (info.isSharing) return MyShareInProgressFragment::class.java

        val isRemoteShare = isRemoteShare

        // Any paired state other than None ends here. A remote share in SharingInCall or
        // SharingWhiteboard gives the simple sharing view; everything else gives the paired-device
        // view.
        if (info.pairedCallDisplayState != PairedCallDisplayState.None) {
            return if (isRemoteShare && (
                    info.pairedCallDisplayState == PairedCallDisplayState.SharingInCall ||
                        info.pairedCallDisplayState == PairedCallDisplayState.SharingWhiteboard
                    )
            ) {
                SimplySharingFragment::class.java
            } else {
                PairedDeviceFragment::class.java
            }
        }

        val videoLayoutType = mediaLayoutViewModel.videoLayoutType
        TeamsLogger.debug("VideoLayout", "videLayoutType: $videoLayoutType")
        // Grid follows the pagination setting, Stack follows the tablet flag and Focus follows the
        // remote-share flag. None looks at the display state: ShareOnly picks the simple sharing
        // view, and other states pick by remote share.
        return when (videoLayoutType) {
            VideoLayoutType.Grid ->
                if (getMobileSettingsViewModel().isPaginationSelected()) {
                    PaginationPagesFragment::class.java
                } else {
                    ScrollableGridVideoFragment::class.java
                }
            VideoLayoutType.Stack ->
                if (isCurrentTabletLayout) StageVideoLayoutFragment::class.java
                else StagePhoneLayoutFragment::class.java
            VideoLayoutType.Focus ->
                if (isRemoteShare) {
                    RemoteSharingVideoFragment::class.java
                } else {
                    CallVideoFragment::class.java
                }
            VideoLayoutType.None ->
                when (info.displayState) {
                    CallDisplayState.ShareOnly -> SimplySharingFragment::class.java
                    CallDisplayState.Video -> if (isRemoteShare) RemoteSharingVideoFragment::class.java else CallVideoFragment::class.java
                    else -> if (isRemoteShare) {
                        RemoteSharingVideoFragment::class.java
                    } else {
                        CallVideoFragment::class.java
                    }
                }
            else -> CallVideoFragment::class.java
        }
    }
}


/**
 * All three must hold: visible, opacity above 0 and non-empty text; a visible watermark with
 * opacity 0 is not drawn.
 */
val WatermarkInfo.needDraw: Boolean
    get() = visible && opacity > 0 && infoString.isNotEmpty()
