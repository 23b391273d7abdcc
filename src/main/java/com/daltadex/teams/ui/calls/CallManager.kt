/*
 * Tracks the app's calls and connects the call-list view model (scfCallListViewModel) with Android
 * services and the UI. It keeps an ordered list of call ids (callIdList) and a map of each call's
 * latest SingleCallInfo, admits and removes calls, and publishes changes through LiveData and
 * event fields that screens observe. Several call-list callbacks post their work to a main-looper
 * Handler before they touch callIdList and callInfoMap. Native phone-state callbacks and the
 * telecom state flow decide whether a call steps away, is held or is ended when a cellular call
 * starts or stops. Adding the first call starts the foreground service, proximity sensor and audio
 * routing, and removing the last call undoes them. Per-call CallingViewModel instances are created
 * on demand and kept by a reference count until clearCallViewModel or clearCallViewModels drops
 * them.
 */
package com.daltadex.teams.ui.calls

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.daltadex.scf.AppLifecycleState
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.CallListData
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.scf.commonhead.models.CallRemovalReason
import com.daltadex.scf.commonhead.models.CardState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.MediaSystemEventType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.NativeCallState
import com.daltadex.scf.commonhead.models.NotificationActionButton
import com.daltadex.scf.commonhead.models.ParticipantListSortActionType
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewInfo
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewType
import com.daltadex.scf.commonhead.models.SingleCallInfo
import com.daltadex.scf.commonhead.models.SingleCallState
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallListViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallListViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ICallViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallWindowViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingShareViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telecom.WebexTelecomCallInfo
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.telemetry.CallSuspendHandler
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.CallControlsForegroundService
import com.daltadex.teams.notifications.CallPushNotificationManager
import com.daltadex.teams.notifications.WakeUpUtils
import com.daltadex.teams.screenproximity.ScreenProximityManager
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.VideoLayoutUtils
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionNotificationListener
import com.daltadex.teams.ui.calls.utils.OngoingCallStateUtils
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.getCoreFramework
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Collaborators come in through the constructor. defaultDispatcher backs coroutineScope, and
 * ioDispatcher runs the flow collectors and the hand-off check. Both dispatchers can be passed in;
 * otherwise they are Dispatchers.Default and Dispatchers.IO.
 */
open class CallManager(
    internal val scfCallListViewModel: ICallListViewModel,
    private val context: Context,
    internal val settingViewModel: SettingsViewModel,
    private val nativePhoneStateManager: NativePhoneStateManager,
    internal val audioDeviceConnectionManager: AudioDeviceConnectionManager,
    private val screenProximityManager: ScreenProximityManager,
    private val callWindowViewModel: ICallWindowViewModel,
    private val deferredActions: DeferredActions,
    private val avatarViewModel: AvatarViewModel,
    private val ongoingCallStateUtils: OngoingCallStateUtils,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ICallListViewModelCallback,
    NativePhoneStateListener,
    CallNotificationChangedCallback {

    companion object {
        /**
         * Device type handed to selfJoinedWithDeviceType in handleMeetingHandOff. It is used to
         * detect that the same user has also joined the call from a device of this type.
         */
        private const val DEVICE_TYPE_AUTOMOTIVE_ANDROID = "AUTOMOTIVE_ANDROID"
    }

    /**
     * Lifecycle of the call-controls foreground service. Stopped becomes PendingToStart when a
     * start is queued behind SERVICES_INITIALIZED, then Started when that deferred action runs,
     * then Stopped again through stopCallForegroundServiceRunnable. Only Stopped lets a new start
     * be queued, so PendingToStart and Started both block duplicate starts.
     */
    enum class CallForegrandServiceState {
        Stopped,
        PendingToStart,
        Started,
    }

    /**
     * Ordered ids of the tracked calls. addCall caps it at two entries. Index 0 is the fallback
     * call for picture-in-picture and for the notification refresh after a removal.
     * postCallIdsChangeEvent posts this same list instance.
     */
    val callIdList: MutableList<String> = ArrayList()
    /**
     * Latest SingleCallInfo for each tracked id. Entries are written only for ids already in
     * callIdList and are removed together with the id in removeCall.
     */
    private val callInfoMap = HashMap<String, SingleCallInfo>()
    /**
     * Per-call flag recording whether the user was last seen joined from the automotive device
     * type. handleMeetingHandOff writes it from an IO coroutine, so every access is wrapped in
     * synchronized(callHandOffInfo).
     */
    private val callHandOffInfo = HashMap<String, Boolean>()

    /**
     * Set by onNativePhoneRing. onNativePhoneOffHook copies it into isIncoming and then clears it,
     * and onNativePhoneIdle also clears it.
     */
    var isNativeCallRinged: Boolean = false

    /**
     * Last value given to onRequestNativeCallListener. The hasNativeOngoingCall collector in init
     * forwards state to the call-list view model only while this is true. removeCall also keeps
     * the native listener running after the last call ends while it is true.
     */
    var requestedNativeCallListener: Boolean = false
        private set

    /**
     * Whether the current native call rang before going off hook. It is passed to
     * setNativeCallState, so it must be set before isNativeCallRinged is cleared.
     */
    var isIncoming: Boolean = false

    /**
     * Becomes true on each native off-hook. It is reset on idle and on every removeCall, including
     * removals of ids that are not tracked.
     */
    var isNativeCallConnected = false
    /**
     * Last sharing state posted by postStartSharingEventIfNeed, kept so that only changes produce
     * a startSharingEvent.
     */
    private var isSharingStarted = false
    /**
     * True while a muteVideo request started by requestMuteVideo waits for a local
     * onVideoMuteStateChanged. While it is set, new requests are queued rather than sent.
     */
    private var muteVideoPending = false
    /**
     * The newest request made while one was in flight. Each new request replaces the previous one,
     * so only the last one is replayed.
     */
    private var muteVideoPendingOperation: MuteVideoOperation? = null
    /**
     * Records that requestMuteVideo itself turned video off. An unmute request therefore only
     * turns video back on when this manager muted it, not when the user did.
     */
    private var needRestoreVideo = false
    /**
     * The interpreter hand-off dialog currently shown in the foreground. It is replaced or
     * dismissed by onShowInterpreterHandOffView.
     */
    private var interpreterActionDialog: AlertDialog? = null
    val pendingExternalCallInfo = MutableLiveData<SingleCallInfo>()
    public val overlayPermissionGranted = SingleLiveEvent<Boolean>()
    /**
     * Starts at 0 and is changed only through setExternalCallMode.
     */
    val externalCallMode = MutableLiveData(0)
    val callIdsLiveData = MutableLiveData<List<String>?>()
    val callListDataLiveData = MutableLiveData<CallListData?>()
    val nativeCallEndedLiveData = MutableLiveData<String>()
    val imOnlyShareData = MutableLiveData<Boolean>()
    val showSwitchAudioMenu = SingleLiveEvent<Boolean>()
    val showPstnCallInView = SingleLiveEvent<Boolean>()
    val callMessageAlert = SingleLiveEvent<MessageBoxAlert>()
    /**
     * Posted together with thirdPartyMeetingName, which getThirdPartyMeetingName returns for the
     * same failed join.
     */
    open val joinThirdPartyMeetingURL = SingleLiveEvent<String>()
    private var thirdPartyMeetingName = ""
    /**
     * Carries maximum-duration alerts and also every non-empty notification routed through
     * showFailedToast.
     */
    open val callMaxDurationLiveEvent = SingleLiveEvent<CallNotification>()
    val nativeCallListenerRequestLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the interpreter dialog result: true for the action button, false for cancel or for
     * a dismissal without a button press.
     */
    public val siHandoffActionEvent = LiveObservable<Boolean>()
    /**
     * Posted when the last call is removed through a list-updating removeCall. While it has
     * observers, clearCallViewModel keeps every view model.
     */
    public val allCallEndEvent = LiveObservable<Boolean>()
    public val startSharingEvent = LiveObservable<Boolean>()
    public val toastEvent = SingleLiveEvent<String>()
    public val speechEnhancementEvent = SingleLiveEvent<String>()
    public val moveMeetingEvent = SingleLiveEvent<Boolean>()
    /**
     * Starts true, so the share floating window counts as visible until something posts otherwise.
     */
    val shareFloatingWindowVisibleLiveData = MutableLiveData(true)

    // Please don't reference for this map outside, call getCallViewModel() to get viewModel
    // A map stroe the view models. CallManager uses this map to do the viewModel's scheduling.
    internal val callViewModelMap = ConcurrentHashMap<String, CallingViewModel>()
    /**
     * Holder count per call id. A missing entry counts as 0. The count is not clamped, so
     * unbalanced decreases can make it negative, and clearing treats any value at or below 0 as
     * unreferenced.
     */
    private val callViewModelRefCount = ConcurrentHashMap<String, Int>()
    /**
     * Participant sort choice per call. removeCall drops the entry for the removed id.
     */
    val sortActionTypeMap = HashMap<String, ParticipantListSortActionType>()
    val openLobbyParticipant = SingleLiveEvent<Boolean>()

    /**
     * Created lazily by getHandler.
     */
    private var handler: Handler? = null

    /**
     * Synchronized so that concurrent first calls share a single main-looper Handler. Every posted
     * callback in this class runs through it on the main thread.
     */
    @Synchronized
    open fun getHandler(): Handler {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        return handler!!
    }

    /**
     * Registered with observeForever in init once services are initialized. Every audio route
     * change then pushes the current device to the call-list view model.
     */
    private val audioDeviceChangeObserver = object : Observer<AudioDeviceConnectionManager.AudioDevice> {
        override fun onChanged(audioDevice: AudioDeviceConnectionManager.AudioDevice) {
            updateAudioDevice()
        }
    }

    /**
     * Returns the cached CallingViewModel for the id, building one on first use. A new one gets
     * four dependencies resolved from the Koin global context and its call id set before it is
     * stored. This method does not change the reference count, so callers that keep the model
     * should pair it with increaseCallViewModelRefCount.
     */
    open fun getCallViewModel(callId: String): CallingViewModel {
        if (!callViewModelMap.containsKey(callId)) {
            val callViewModel = GlobalContext.get().get<ICallViewModel>()
            val breakoutSessionViewModel = GlobalContext.get().get<IBreakoutSessionViewModel>()
            val mobileSettingsViewModel = GlobalContext.get().get<MobileSettingsViewModel>()
            val callingShareViewModel = GlobalContext.get().get<ICallingShareViewModel>()
            val viewModel = CallingViewModel(
                callViewModel,
                mobileSettingsViewModel,
                breakoutSessionViewModel,
                this@CallManager,
                callingShareViewModel
            )
            viewModel.setCallId(callId)
            callViewModelMap[callId] = viewModel
        }
        return callViewModelMap.get(callId)!!
    }

    /**
     * Adds one holder. For example, two increases and one decrease leave a count of 1, and
     * clearCallViewModel then keeps the model.
     */
    fun increaseCallViewModelRefCount(callId: String) {
        val refCount: Int = callViewModelRefCount[callId] ?: 0
        callViewModelRefCount[callId] = refCount + 1
    }

    /**
     * Removes one holder without a lower bound. A decrease on an unknown id stores -1.
     */
    fun decreaseCallViewModelRefCount(callId: String) {
        val refCount: Int = callViewModelRefCount[callId] ?: 0
        callViewModelRefCount[callId] = refCount - 1
    }

    /**
     * Disposes of one call's view model only when nothing holds it. It returns early while
     * allCallEndEvent has observers or while the count is above 0. Otherwise it drops the count
     * entry, removes the model and calls clear on it.
     */
    fun clearCallViewModel(callId: String) {
        if (allCallEndEvent.hasObservers()) {
            return
        }
        if ((callViewModelRefCount[callId] ?: 0) > 0) {
            return
        }
        callViewModelRefCount.remove(callId)
        val vm = callViewModelMap.remove(callId)
        if (vm != null) {
            TeamsLogger.debug("Calling", "clearCallViewModel, callId:$callId")
            vm.clear()
        }
    }

    /**
     * Sweeps every cached model. For an id whose count is at or below 0, the count entry is always
     * dropped, but the model is cleared and removed only if the id is no longer in callIdList. For
     * example, a tracked call with count 0 loses its count entry and keeps its model.
     */
    fun clearCallViewModels() {
        callViewModelMap.entries.removeIf { entry ->
            val callId = entry.key
            val vm = entry.value
            if ((callViewModelRefCount[callId] ?: 0) <= 0) {
                TeamsLogger.debug("Calling", "remove ref count for callId: $callId")
                callViewModelRefCount.remove(callId)
                if (!callIdList.contains(callId)) {
                    vm.clear()
                    return@removeIf true
                }
            }
            return@removeIf false
        }
    }
    /**
     * Reads only the local cache, so ids not added through addCall give null.
     */
    open fun getCallInfo(callId: String): SingleCallInfo? {
        return callInfoMap.get(callId)
    }

    /**
     * Looks up whatever getActiveCallId returns, so it gives null when that id has no cached info.
     */
    private fun getActiveCallInfo(): SingleCallInfo? {
        return getCallInfo(getActiveCallId())
    }

    open fun muteAudio(callId: String, mute: Boolean) {
        scfCallListViewModel.muteAudio(callId, mute)
    }

    open fun muteVideo(callId: String, mute: Boolean) {
        scfCallListViewModel.muteVideo(callId, mute)
    }

    /**
     * Mutes or restores local video for the active call, one request at a time. Audio-only calls
     * and calls that mute a paired device are ignored. For example, with video on, mute=true sets
     * pending and needRestoreVideo and sends the mute. A mute=false arriving before the callback
     * is queued, and onVideoMuteStateChanged later replays it. An unmute request with
     * needRestoreVideo false does nothing, so video the user turned off stays off.
     */
    fun requestMuteVideo(mute: Boolean) {
        val info = getActiveCallInfo() ?: return

        if (info.isAudioOnly || info.shouldMutePairedDevice) {
            TeamsLogger.debug("Calling", "Ignore requestMuteVideo, reason: isAudioOnly: ${info.isAudioOnly}, shouldMutePairedDevice: ${info.shouldMutePairedDevice}")
            return
        }

        if (muteVideoPending) {
            TeamsLogger.debug("Calling", "In pending operation: requestMuteVideo, with callId: ${info.callId}, action: $mute")
            muteVideoPendingOperation = MuteVideoOperation(info.callId, mute)
            return
        }

        if (mute) {
            if (!info.isVideoMuted) {
                muteVideoPending = true
                needRestoreVideo = true

                TeamsLogger.debug("Calling", "requestMuteVideo, mute operation begin")
                muteVideo(info.callId, mute)
            }
        } else {
            if (needRestoreVideo) {
                muteVideoPending = true
                needRestoreVideo = false
                TeamsLogger.debug("Calling", "requestMuteVideo, unmute operation begin")
                muteVideo(info.callId, mute)
            }
        }
    }

    /**
     * Always ends the call with the EndCall button option.
     */
    open fun endCall(callId: String) {
        scfCallListViewModel.endCall(callId, EndCallButtonOptions.EndCall)
    }

    open fun declineCall(callId: String, userInitiated: Boolean = true) {
        scfCallListViewModel.declineCall(callId, userInitiated)
    }

    open fun resumeCall(callId: String) {
        scfCallListViewModel.resumeCall(callId)
    }

    open fun retrieveCall(callId: String) {
        scfCallListViewModel.retrieveCall(callId)
    }

    open fun holdCall(callId: String) {
        scfCallListViewModel.holdCall(callId)
    }

    /**
     * Requires both a valid UUID string and the call-list view model's own validity check.
     */
    open fun isCallValid(callId: String): Boolean {
        return isValidUuid(callId) &&
            scfCallListViewModel.isCallValid(callId)
    }

    /**
     * Sends a step-away request with false, which turns step-away off for the call.
     */
    open fun confirmAndStepAwayOff(callId: String) {
        scfCallListViewModel.doStepAway(callId, false)
    }

    public fun hasCall(callId: String): Boolean {
        return callIdList.contains(callId)
    }

    /**
     * Pushes the current audio device once a call connects, so the call-list view model has the
     * route from the start.
     */
    override fun onCallConnected(callId: String) {
        TeamsLogger.info("Calling", "callId: $callId")
        updateAudioDevice()
    }

    /**
     * Work is posted to the main handler so that callIdList changes on the main thread. Only a
     * removal list of exactly one call is applied; lists of any other size are only logged.
     */
    override fun onCallRemoved(
        removed: List<SingleCallInfo>,
        reason: CallRemovalReason
    ) {
        getHandler().post {
            TeamsLogger.info("Calling", "call removed, remove count is ${removed.size}")
            if (removed.size == 1) {
                removeCall(removed.get(0).callId)
            }
        }
    }

    /**
     * Replaces the cached info only for tracked ids, so capability updates for unknown calls are
     * dropped.
     */
    override fun onCallCapabilityChanged(singleCallInfo: SingleCallInfo) {
        getHandler().post {
            TeamsLogger.info("Calling", "onCallCapabilityChanged")
            if (callIdList.contains(singleCallInfo.callId)) {
                callInfoMap.put(singleCallInfo.callId, singleCallInfo)
            }
        }
    }

    /**
     * Remote video changes are dropped before anything is posted. A local change refreshes the
     * cache and then settles any in-flight requestMuteVideo.
     */
    override fun onVideoMuteStateChanged(singleCallInfo: SingleCallInfo, isLocalVideoChange: Boolean) {
        if (!isLocalVideoChange) {
            TeamsLogger.info("Calling", "not local video change")
            return
        }
        getHandler().post {
            TeamsLogger.info(
                "Calling",
                "onVideoMuteStateChanged: mute state changed: is muted: ${singleCallInfo.isVideoMuted} is mute pending: $muteVideoPending"
            )
            if (callIdList.contains(singleCallInfo.callId)) {
                callInfoMap.put(singleCallInfo.callId, singleCallInfo)
            }

            if (muteVideoPending) {
                val operation = muteVideoPendingOperation
                // A queued request is replayed only if it targets this call and the reported state
                // differs from what it asks for. For example, a queued unmute after a muted report
                // sends the unmute and keeps pending true.
                if (operation != null &&
                    singleCallInfo.callId == operation.pendingCallId &&
                    singleCallInfo.isVideoMuted != operation.pendingMute
                ) {
                    muteVideoPending = true
                    needRestoreVideo = operation.pendingMute
                    muteVideo(singleCallInfo.callId, operation.pendingMute)
                    muteVideoPendingOperation = null
                    TeamsLogger.info("Calling", "process mute operation in video state change callback, with action: ${operation.pendingMute}")
                } else {
                    // Nothing is left to replay, so needRestoreVideo follows the actual state and
                    // the pending flags are cleared.
                    needRestoreVideo = singleCallInfo.isVideoMuted
                    muteVideoPendingOperation = null
                    muteVideoPending = false
                    TeamsLogger.info("Calling", "onVideoMuteStateChanged no pending operation now")
                }
            }
        }
    }

    /**
     * Ignored during or after sign-out. A request of true publishes the request, starts native
     * call-state listening on the main thread and, with telecom running, initializes
     * ongoingCallStateUtils and reports an ongoing native call right away. A request of false
     * stops listening and reports no native call only when no call is tracked and no native call
     * is ongoing.
     */
    override fun onRequestNativeCallListener(requested: Boolean) {
        if (isUserSigningOrSignedOut()) {
            TeamsLogger.warn("Calling", "user is signing out or signed out, do nothing")
            return
        }
        TeamsLogger.debug("Calling", "hasPendingCall: $requestedNativeCallListener")
        requestedNativeCallListener = requested
        if (requested) {
            nativeCallListenerRequestLiveData.postValue(true)
            getHandler().post {
                startListenNativeCallState()
                TeamsLogger.debug("Calling", "startListenNativeCallState")
            }
            if (settingViewModel.isTelecomStarted()) {
                // init if not
                ongoingCallStateUtils.initialize()

                // If hasNativeOngoingCall is true, notify scf. Or notify when state changed.
                if (ongoingCallStateUtils.hasNativeOngoingCall.value == true) {
                    TeamsLogger.debug("Calling", "Native call state changed. hasOngoingNativeCall: true ")
                    scfCallListViewModel.nativeCallStateChanged(true)
                }
            }
        } else {
            val callList = callIdList
            if (callList.isEmpty()) {
                stopListenNativeCallState()
                if (settingViewModel.isTelecomStarted() &&
                    ongoingCallStateUtils.hasNativeOngoingCall.value != true
                ) {
                    TeamsLogger.debug("Calling", "Native call state changed. hasOngoingNativeCall: false ")
                    scfCallListViewModel.nativeCallStateChanged(false)
                }
            }
        }
    }

    /**
     * Runs on the call's own CallingViewModel, which is created if it does not exist yet.
     */
    private fun revertCallMeToComputerAudio(callId: String) {
        getCallViewModel(callId).revertCallMeToComputerAudio()
    }

    /**
     * Admits a call into the tracked list and starts everything a call needs. Invalid ids,
     * duplicates and a third call are ignored. Telecom is told to end or add the call depending on
     * its type. A BroadWorks Xsi call displaces the existing one. The call is then cached, other
     * cards collapse, audio is set up, and the list, sharing state, foreground service and
     * proximity sensor are updated.
     */
    fun addCall(callId: String) {
        TeamsLogger.info("Calling", "Adding callId: $callId")
        if (!isCallValid(callId)) {
            TeamsLogger.debug("Calling", "Added invalid call id")
            return
        }

        // app supports at most two not ended calls (active or held).
        if (!callIdList.contains(callId) && callIdList.size < 2) {
            TeamsLogger.info("Calling", "$callId added to call list")
            // Assumes the call-list view model has info for any id that passed isCallValid; a null
            // here throws.
            val callInfo = scfCallListViewModel.getCallInfo(callId)!!
            if (GlobalContext.get().get<MobileSettingsViewModel>().isInternalCallBackEnabled()) {
                TeamsLogger.info(
                    "Calling",
                    "Check call.$callId if is ucm call back and the meeting need switching to computer."
                )
                val meetingCallId = getActiveCallId()
                // When the active meeting is using call-me audio and an emergency callback
                // (isEccCall) arrives, the new call is ended and the meeting's audio goes back to
                // the computer. The new call is never added to the list.
                if (getCallInfo(meetingCallId)?.isMeeting == true &&
                    getCallInfo(meetingCallId)?.isCallMeInProgress == true &&
                    getCallInfo(meetingCallId)?.selectedAudioOption == AudioConnectionType.CallMe &&
                    callInfo.isEccCall
                ) {
                    TeamsLogger.info("Calling", "Switching audio back to computer.")
                    endCall(callId)
                    revertCallMeToComputerAudio(meetingCallId)
                    return
                }
            }
            // These call types are kept out of the telecom framework, so any telecom connection
            // for them is ended.
            if (callInfo.isBroadWorksXsiCall || callInfo.isPSTNCall || callInfo.isDVOCall || callInfo.isCallback) {
                if (settingViewModel.isTelecomStarted()) {
                    webexTelecomHelper.setTelecomState(
                        WebexTelecomManager.TelecomEvent.EndTelecomConnection(
                            callId
                        )
                    )
                }
                TeamsLogger.info(
                    "Telecom",
                    "Telecom is disabled for call:$callId. isTelecomStarted:${settingViewModel.isTelecomStarted()} isBroadWorksXsiCall:${callInfo.isBroadWorksXsiCall} isPSTNCall:${callInfo.isPSTNCall} isDVOCall:${callInfo.isDVOCall}"
                )
            } else {
                if (settingViewModel.isTelecomStarted()) {
                    webexTelecomHelper.setTelecomState(
                        WebexTelecomManager.TelecomEvent.AddCall(
                            WebexTelecomCallInfo(
                                callId = callId,
                                isIncomingCall = false,
                                title = callInfo.title,
                                subtitle = callInfo.subTitle,
                                supportHold = callInfo.capability.canHold || callInfo.capability.canStepAway || callInfo.capability.canStepAwayBack,
                            )
                        )
                    )
                } else {
                    TeamsLogger.info(
                        "Telecom",
                        "Telecom is not started for call:$callId. "
                    )
                }
            }

            // If either the existing call or the new call is a BroadWorks Xsi call, the existing
            // one is removed first. Passing false skips the list update, so allCallEndEvent is not
            // posted even though the list is briefly empty.
            if (callIdList.isNotEmpty()) {
                val oldCallInfo = scfCallListViewModel.getCallInfo(callIdList.get(0))!!
                if (oldCallInfo.isBroadWorksXsiCall || callInfo.isBroadWorksXsiCall) {
                    removeCall(callIdList.get(0), false)
                }
            }
            // An expanded card tells the call-list view model that this call is in the foreground.
            if (callInfo.cardState == CardState.Expended) {
                scfCallListViewModel.setIsOnForegroundAndExpanded(callId)
            }
            callIdList.add(callId)
            startListenNativeCallState()
            callInfoMap.put(callId, callInfo)

            collapseOtherCardsIfNeeded(callInfo)
            initAudioDeviceForCall(callInfo)

            updateAudioDevice()
            postCallIdsChangeEvent()
            postStartSharingEventIfNeed()
            startCallControlsForegroundService()

            // register sensor for call list.
            coroutineScope.launch(Dispatchers.Main) {
                screenProximityManager.startProximitySensor()
            }
            CallSuspendHandler.onCallAdded(callId)
        }
    }

    /**
     * Picks the starting audio route for a call that has audio enabled. The earpiece (PHONE) is
     * chosen only for one-to-one calls that are either incoming with answer-from-speaker off, or
     * outgoing audio-only. For example, an outgoing one-to-one video call and any group call use
     * SPEAKER. Route selection and the telecom monitor are skipped in tests, but the audio-session
     * activation is still sent whenever telecom is off.
     */
    private fun initAudioDeviceForCall(info: SingleCallInfo) {
        TeamsLogger.info(
            "Calling",
            "init audio device, isOne2One = ${info.isOne2One}, isInComingCall= ${info.isIncomingCall}, isAudioOnly = ${info.isAudioOnly}, isAudioEnabled = ${info.isAudioEnabled}"
        )
        if (!info.isAudioEnabled) return
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            if (info.isOne2One &&
                (info.isIncomingCall || info.isAudioOnly) &&
                (
                    !info
                        .isIncomingCall ||
                        !settingViewModel
                            .isAnswerCallFromSpeaker
                    )
            ) {
                audioDeviceConnectionManager.initAudioDeviceForCall(AudioDeviceConnectionManager.AudioDevice.PHONE)
            } else {
                audioDeviceConnectionManager.initAudioDeviceForCall(
                    AudioDeviceConnectionManager
                        .AudioDevice.SPEAKER
                )
            }

            if (settingViewModel.isTelecomStarted()) {
                audioDeviceConnectionManager.startTelecomAudioStateMonitor(
                    coroutineScope,
                    webexTelecomHelper
                )
            }
        }
        if (!settingViewModel.isTelecomStarted()) {
            scfCallListViewModel.notifyForMediaSystemEvent(
                emptyList(),
                MediaSystemEventType.AudioSessionActivate
            )
        }
    }

    /**
     * The deactivation notice is always sent, even with telecom running, unlike the activation in
     * initAudioDeviceForCall.
     */
    private fun clearAudioDeviceForCall() {
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            audioDeviceConnectionManager.clearAudioDeviceForCall()
        }
        scfCallListViewModel.notifyForMediaSystemEvent(
            emptyList(),
            MediaSystemEventType.AudioSessionDeactivate
        )
    }

    /**
     * Does nothing while telecom is started, because in that mode native call state arrives
     * through ongoingCallStateUtils instead.
     */
    open fun startListenNativeCallState() {
        if (settingViewModel.isTelecomStarted()) {
            return
        }
        nativePhoneStateManager.startListenNativeCallState(this)
    }

    /**
     * Does nothing while telecom is started, for the same reason as startListenNativeCallState.
     */
    open fun stopListenNativeCallState() {
        if (settingViewModel.isTelecomStarted()) {
            return
        }
        nativePhoneStateManager.stopListenNativeCallState(this)
    }

    /**
     * Removes a tracked call and, if it was the last one, tears down everything addCall set up.
     * shouldUpdateCallList false suppresses both the list post and allCallEndEvent. The statements
     * after the if block run for any id, tracked or not. They reset isNativeCallConnected and try
     * to clear that call's view model, sort choice and avatar.
     */
    public fun removeCall(callId: String, shouldUpdateCallList: Boolean = true) {
        if (callIdList.remove(callId)) {
            callOnHoldByTelecom.remove(callId)
            TeamsLogger.info("Calling", "Removed callId: $callId")
            callInfoMap.remove(callId)
            if (shouldUpdateCallList) {
                postCallIdsChangeEvent()
            }

            postStartSharingEventIfNeed()

            // Last call gone: the audio session is released, the foreground service stop is
            // scheduled and native listening stops unless a listener was requested. The proximity
            // sensor stops, the share video style is reset and background locks are taken.
            if (callIdList.isEmpty()) {
                clearAudioDeviceForCall()
                stopCallControlsForegroundService()
                if (!requestedNativeCallListener) {
                    stopListenNativeCallState()
                }

                // unregister sensor for call list when no call.
                coroutineScope.launch(Dispatchers.Main) {
                    screenProximityManager.stopProximitySensor()
                }
                VideoLayoutUtils.resetShareVideoStyle()
                acquireBackgroundLocks()
                if (shouldUpdateCallList) {
                    allCallEndEvent.postValue(true)
                }
            } else {
                // One call remains, so its notification is refreshed.
                updateCallNotification(callIdList.get(0))
            }
            synchronized(callHandOffInfo) { callHandOffInfo.remove(callId) }
            if (settingViewModel.isTelecomStarted()) {
                webexTelecomHelper.setTelecomState(
                    WebexTelecomManager.TelecomEvent.EndTelecomConnection(
                        callId
                    )
                )
            }
        }
        isNativeCallConnected = false
        clearCallViewModel(callId)
        sortActionTypeMap.remove(callId)
        avatarViewModel.clearInCallAvatar(callId)
    }

    /**
     * Skipped in tests. Otherwise background wake locks are taken through WakeUpUtils after the
     * last call ends.
     */
    private fun acquireBackgroundLocks() {
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            TeamsLogger.info("Calling", "acquired background wake up lock for no calls")
            WakeUpUtils.acquireLocksInBackground(40 * 1000L)
        }
    }

    /**
     * Walks the indices from last to first so that removing the current entry does not shift the
     * entries still to visit. For example, with [A, B], B is ended and removed first, then A.
     */
    fun endAllCalls() {
        TeamsLogger.info("Calling Telecom", "Ending all calls")
        for (id in callIdList.indices.reversed()) {
            endCall(callIdList[id])
            removeCall(callIdList[id])
        }
    }

    /**
     * Returns the first tracked call whose card is expanded or whose state is Active, or an empty
     * string when none matches. Callers check the result with isValidUuid or isInvalidUuid.
     */
    public fun getActiveCallId(): String {
        for (id in callIdList) {
            if (isCallActive(id)) {
                return id
            }
        }
        return ""
    }

    /**
     * Uses cached state only. Only Active and Hold count, so RemoteHold and Park calls do not.
     */
    open fun hasActiveOrHoldCall(): Boolean {
        for (id in callIdList) {
            if (isActiveOrHoldCall(getCallInfo(id))) {
                return true
            }
        }
        return false
    }

    private fun isActiveOrHoldCall(callInfo: SingleCallInfo?): Boolean {
        return callInfo?.callState == SingleCallState.Active ||
            callInfo?.callState == SingleCallState.Hold
    }

    /**
     * An expanded card alone makes a call count as active, whatever its call state.
     */
    public fun isCallActive(id: String): Boolean {
        val callInfo = getCallInfo(id)

        return callInfo?.cardState == CardState.Expended ||
            callInfo?.callState == SingleCallState.Active
    }

    /**
     * Prefers the cached info and falls back to the call-list view model. It throws if neither has
     * the call.
     */
    open fun isOne2OneCall(callId: String): Boolean {
        return callInfoMap[callId]?.isOne2One
            ?: scfCallListViewModel.getCallInfo(callId)!!.isOne2One
    }

    /**
     * Both local and remote hold or park count. An untracked id gives false.
     */
    fun isCallHeldOrParked(callId: String): Boolean {
        return when (callInfoMap[callId]?.callState) {
            SingleCallState.RemoteHold, SingleCallState.Hold, SingleCallState.Park, SingleCallState.RemoteParked -> true
            else -> false
        }
    }

    fun isSecureCall(callId: String): Boolean {
        return callInfoMap[callId]?.isSecure ?: false
    }

    // native phone state callback interface begin.
    override fun onNativePhoneRing() {
        isNativeCallRinged = true
        TeamsLogger.debug("Calling", "Handle native phone ring. isNativeCallRinged = $isNativeCallRinged")
    }

    /**
     * Handles the end of a native call. It reports no native call, clears the native flags and, if
     * a call is active or held, restores audio and clears the telecom-hold mark for the active
     * call. PSTN calls that cannot step back, DVO, callback and BroadWorks Xsi calls are left
     * alone. Otherwise a call that can step back gets NativeCallState.Disconnected.
     */
    override fun onNativePhoneIdle() {
        if (isUserSigningOrSignedOut()) {
            TeamsLogger.warn("Calling", "user is signing out or signed out, do nothing")
            return
        }

        scfCallListViewModel.nativeCallStateChanged(false)
        isNativeCallConnected = false
        isNativeCallRinged = false
        TeamsLogger.debug("Calling", "Handle native phone idle. isNativeCallRinged = $isNativeCallRinged")

        if (hasActiveOrHoldCall()) {
            audioDeviceConnectionManager.restoreAudioAfterNativeCallIdle()
            val callId = getActiveCallId()
            TeamsLogger.info("Calling", "on native phone Idle, activeCallId: $callId")
            if (isValidUuid(callId)) {
                callOnHoldByTelecom.remove(callId)
                val callInfo = getCallInfo(callId)
                callInfo?.let {
                    if ((
                            callInfo.isPSTNCall &&
                                !callInfo.capability.canStepAwayBack
                            ) ||
                        callInfo.isDVOCall ||
                        callInfo.isCallback ||
                        callInfo.isBroadWorksXsiCall
                    ) {
                        TeamsLogger.info(
                            "Calling",
                            "native call triggered by isPSTNCall, DVO, Call Back call or BroadWorksXsiCall , do noting to avoid conflicting with teams calling. isPSTNCall: ${callInfo.isPSTNCall}, isDVOCall: ${callInfo.isDVOCall}, isCallBackCall: ${callInfo.isCallback}, isBroadWorksXsiCall: ${callInfo.isBroadWorksXsiCall}"
                        )
                        return
                    }
                    val newNativeCallState = NativeCallState.Disconnected
                    TeamsLogger.info("Calling", "NativeCallState: $newNativeCallState")
                    if (callInfo.capability.canStepAwayBack) {
                        getCallViewModel(callId).setNativeCallState(
                            newNativeCallState,
                            isIncoming
                        )
                    }
                }
            } else {
                TeamsLogger.info("Calling", "idle, no active call")
            }
        } else {
            TeamsLogger.info("Calling", "idle, no active or hold call")
        }
    }

    /**
     * Reacts to a native call going off hook. With two tracked calls, all are ended. For the
     * active call it tries, in order: step away, log only for step-back, hold (or end if still
     * None or Connecting), log only for a switch to PSTN, then end. Certain call types are
     * skipped.
     */
    override fun onNativePhoneOffHook() {
        if (isUserSigningOrSignedOut()) {
            TeamsLogger.warn("Calling", "user is signing out or signed out, do nothing")
            return
        }
        scfCallListViewModel.nativeCallStateChanged(true)
        // Read before the flag is set, so that a first off-hook can be told apart from a repeated
        // one.
        val wasNativeCallConnected = isNativeCallConnected
        isNativeCallConnected = true
        // Always set it before modify isNativeCallRinged.
        isIncoming = isNativeCallRinged
        isNativeCallRinged = false
        TeamsLogger.debug(
            "Calling",
            "callIdList size = " + callIdList.size +
                ". isNativeCallRinged = $isNativeCallRinged, isIncoming = $isIncoming"
        )

        if (callIdList.size > 1) {
            TeamsLogger.debug(
                "Calling",
                "on native phone off hook, there are 2 or more calls, should end them all."
            )
            endAllCalls()
            return
        }

        val callId = getActiveCallId()
        TeamsLogger.info("Calling", "on native phone off hook, activeCallId: $callId")
        if (isValidUuid(callId)) {
            val callInfo = getCallInfo(callId)
            callInfo?.let {
                val newNativeCallState = NativeCallState.Connected
                val isCallConnected: Boolean = isNativeCallConnected
                TeamsLogger.info(
                    "Calling",
                    "NativeCallState: $newNativeCallState, once connected?($isCallConnected)"
                )
                val callInfoCapability = callInfo.capability
                TeamsLogger.info(
                    "Calling",
                    "call cap, can hold: ${callInfoCapability.canHold} can resume:${callInfoCapability.canResume} " +
                        "can stepaway:${callInfoCapability.canStepAway}, can stepawayback:${callInfoCapability.canStepAwayBack}"
                )
                val canSEnPStoTeams =
                    callInfoCapability.canStepAway || callInfoCapability.canStepAwayBack

                // For example, a PSTN call that can step away is skipped on its first off-hook
                // because wasNativeCallConnected is false. It is handled on a later off-hook while
                // the native call is still connected. DVO, callback and BroadWorks Xsi calls are
                // always skipped.
                if ((
                        callInfo.isPSTNCall && (!canSEnPStoTeams || !wasNativeCallConnected)
                        ) ||
                    callInfo.isDVOCall ||
                    callInfo.isCallback ||
                    callInfo.isBroadWorksXsiCall
                ) {
                    TeamsLogger.info(
                        "Calling",
                        "native call triggered by isPSTNCall, DVO, Call Back call or BroadWorksXsiCall , do noting to avoid conflicting with teams calling. isPSTNCall: ${callInfo.isPSTNCall}, isDVOCall: ${callInfo.isDVOCall}, isCallBackCall: ${callInfo.isCallback}, isBroadWorksXsiCall: ${callInfo.isBroadWorksXsiCall}"
                    )
                    return
                }

                if (callInfo.capability.canStepAway) {
                    TeamsLogger.info("Calling", "step away call")
                    getCallViewModel(callId).setNativeCallState(
                        newNativeCallState,
                        isIncoming
                    )
                } else if (callInfo.capability.canStepAwayBack) {
                    TeamsLogger.info("Calling", "meeting enter step away")
                } else if (callInfo.capability.canHold) {
                    TeamsLogger.info("Calling", "hold call in " + callInfo.callState)
                    when (callInfo.callState) {
                        // A call still in None or Connecting cannot be held, so it is ended
                        // instead.
                        SingleCallState.None,
                        SingleCallState.Connecting,
                        -> {
                            TeamsLogger.info("Calling", "can't hold call, ending it")
                            endCall(callId)
                        }

                        else -> {
                            holdCall(callId)
                        }
                    }
                } else if (callInfo.capability.canSwitchToPSTN) {
                    TeamsLogger.info("Calling", "audio switch to PSTN")
                } else if (callInfo.capability.canEnd) {
                    // Cannot hold, resume, move to PSTN or computer. End call.
                    TeamsLogger.info("Calling", "end call")
                    endCall(callId)
                } else {
                    // else do nothing
                    TeamsLogger.error("Calling", null, "do nothing for this call: $callId")
                }
            }
        }
    }

    // native phone state callback interface end.

    override fun onCallUpdated(updated: List<SingleCallInfo>) {
        // Posted to the main handler. Each tracked call in the update gets a telecom info refresh,
        // card and foreground handling, audio setup, a cache write, a notification broadcast and a
        // proximity sensor toggle. Untracked calls are skipped. The list and sharing events are
        // posted even when nothing matched.
        getHandler().post {
            for (newCall in updated) {
                if (callIdList.contains(newCall.callId)) {
                    if (settingViewModel.isTelecomStarted()) {
                        webexTelecomHelper.setTelecomState(
                            WebexTelecomManager.TelecomEvent.CallInfoChanged(
                                newCall.callId,
                                newCall.isAudioMuted,
                                newCall.title,
                                newCall.capability.canHold ||
                                    newCall.capability.canStepAway ||
                                    newCall.capability.canStepAwayBack
                            )
                        )
                    }
                    if (newCall.cardState === CardState.Expended) {
                        scfCallListViewModel.setIsOnForegroundAndExpanded(newCall.callId)
                    }
                    // Runs before the cache write, so it collapses the other cached entries while
                    // this call's new info still holds its expanded state.
                    collapseOtherCardsIfNeeded(newCall)
                    // With telecom running, audio is set up again only for Active calls that
                    // telecom has not put on hold, so a held call does not take the audio route
                    // back.
                    if (settingViewModel.isTelecomStarted()) {
                        if (newCall.callState == SingleCallState.Active &&
                            !callOnHoldByTelecom.contains(newCall.callId)
                        ) {
                            initAudioDeviceForCall(newCall)
                        }
                    } else {
                        initAudioDeviceForCall(newCall)
                    }
                    callInfoMap.put(newCall.callId, newCall)
                    updateCallNotification(newCall.callId)

                    if (newCall.isAudioEnabled) {
                        screenProximityManager.startProximitySensor()
                    } else {
                        screenProximityManager.stopProximitySensor()
                    }
                }
            }
            postCallIdsChangeEvent()
            postStartSharingEventIfNeed()
            TeamsLogger.debug("Calling", "onCallUpdated:" + callIdList.joinToString(", "))
        }
    }

    /**
     * Changes cardState in place on the cached infos, so at most the new call stays expanded in
     * the map. For example, if A is cached as expanded and B arrives expanded, A's cached info
     * becomes Collapsed.
     */
    private fun collapseOtherCardsIfNeeded(newCallInfo: SingleCallInfo) {
        if (newCallInfo.cardState != CardState.Expended) {
            return
        }
        val callInfoIterator = callInfoMap.iterator()
        while (callInfoIterator.hasNext()) {
            val item = callInfoIterator.next()
            if (item.value.callId != newCallInfo.callId &&
                item.value.cardState === CardState.Expended
            ) {
                item.value.cardState = CardState.Collapsed
            }
        }
    }

    /**
     * Posts only when the active call's sharing state differs from the last posted one.
     * imOnlyShareData is posted only on the change to sharing, never on the change back.
     */
    private fun postStartSharingEventIfNeed() {
        val callInfo = getActiveCallInfo()
        val isSharingStarted = callInfo != null && callInfo.isSharing
        TeamsLogger.debug(
            "Calling",
            "postStartSharingEventIfNeed: sharing state is $isSharingStarted, previous state is ${this.isSharingStarted}"
        )
        if (this.isSharingStarted != isSharingStarted) {
            this.isSharingStarted = isSharingStarted
            startSharingEvent.postValue(isSharingStarted)
            if (isSharingStarted) {
                imOnlyShareData.postValue(true)
            }
        }
    }

    private fun postCallIdsChangeEvent() {
        TeamsLogger.debug("Calling", "call list updated, call count is ${callIdList.size}")
        // Posts the live callIdList itself, so observers see later changes made to that same list.
        callIdsLiveData.postValue(callIdList)
    }

    /**
     * True between the hand-off mute and the end of the call in handleMeetingHandOff, so a device
     * change in that window does not start a second hand-off.
     */
    private var startedHandOff: Boolean = false
    fun handleMeetingHandOffWhenDeviceChanged(callId: String) {
        TeamsLogger.debug("Calling", "startedHandOff: $startedHandOff")
        if (!startedHandOff) {
            handleMeetingHandOff(callId)
        }
    }

    override fun onCallListDataUpdated(callListData: CallListData) {
        callListDataLiveData.postValue(callListData)
    }

    override fun onShowCallView(singleCallInfo: SingleCallInfo) {
        // Calls with an empty id do not open the in-call screen.
        if (singleCallInfo.callId.length > 0) {
            InCallActivity.start(context, singleCallInfo.callId)
        }
    }
    override fun onMobileCallInfoRetrieved(singleCallInfo: SingleCallInfo) {
        pendingExternalCallInfo.postValue(singleCallInfo)
    }

    override fun onDVORFailedNotificationArrived(notification: CallNotification) {
        TeamsLogger.debug("Calling", "onDVORFailedNotificationArrived, message = ${notification.message}")
        showFailedToast(notification)
    }

    override fun onParkCallFailedNotificationArrived(notification: CallNotification) {
        TeamsLogger.debug("Calling", "onParkCallFailedNotificationArrived, message = ${notification.message}")
        showFailedToast(notification)
    }

    override fun onJoinThirdPartyMeetingFailed(meetingURL: String, meetingTitle: String) {
        thirdPartyMeetingName = meetingTitle
        joinThirdPartyMeetingURL.postValue(meetingURL)
    }

    override fun onNotificationArrived(notification: CallNotification) {
        TeamsLogger.debug(
            "Calling",
            "onNotificationArrived, type: ${notification.notificationType}, message: ${notification.message}"
        )
        showFailedToast(notification)
    }

    /**
     * Messages are shown through callMaxDurationLiveEvent, and empty ones are dropped.
     */
    private fun showFailedToast(callNotification: CallNotification) {
        if (callNotification.message.isNotEmpty()) {
            callMaxDurationLiveEvent.postValue(callNotification)
        }
    }

    /**
     * Returns the active call, or the first tracked call when the active id is not a valid UUID.
     * For example, with [A] tracked and A neither expanded nor Active, A is returned.
     */
    fun getCallId4Pip(): String {
        val activeCallId = getActiveCallId()
        return if (isInvalidUuid(activeCallId) && callIdList.isNotEmpty()) callIdList[0] else activeCallId
    }

    /**
     * Always false in unit and UI tests. Otherwise it depends on whether the device reports the
     * picture-in-picture system feature.
     */
    fun isSupportExternalPip(): Boolean {
        return if (TestUtils.isUnitTest() || TestUtils.isUITest()) {
            false
        } else {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        }
    }

    /**
     * Read and written from the main handler runnable and from the deferred actions. See
     * CallForegrandServiceState for the transitions.
     */
    private var callForegroundServiceState = CallForegrandServiceState.Stopped
    /**
     * Cancels both queued deferred actions so that a pending start cannot fire after the stop.
     * stopService is called only when the state is Started. A PendingToStart state just returns to
     * Stopped.
     */
    private val stopCallForegroundServiceRunnable = Runnable {
        TeamsLogger.info("Calling", "stop teams call controls foreground service in runnable")
        deferredActions.dequeue(Trigger.LOGOUT, stopForegroundServiceDuringLogout)
        deferredActions.dequeue(Trigger.SERVICES_INITIALIZED, startCallForegroundService)
        if (callForegroundServiceState == CallForegrandServiceState.Started) {
            val stopForegroundIntent = Intent(context, CallControlsForegroundService::class.java)
            context.stopService(stopForegroundIntent)
        }
        callForegroundServiceState = CallForegrandServiceState.Stopped
    }
    /**
     * Queued on LOGOUT once the service starts, so signing out stops it with no delay.
     */
    private val stopForegroundServiceDuringLogout: suspend () -> Unit = {
        TeamsLogger.info(
            "Calling",
            "stop teams call controls foreground service immediately due to sign out"
        )
        stopCallControlsForegroundService(true)
    }

    /**
     * Runs once services are initialized. It marks the service Started, starts it as a foreground
     * service through ContextCompat and queues the logout stop.
     */
    private val startCallForegroundService: suspend () -> Unit = {
        callForegroundServiceState = CallForegrandServiceState.Started
        val startForegroundIntent = Intent(context, CallControlsForegroundService::class.java)
        ContextCompat.startForegroundService(context, startForegroundIntent)
        deferredActions.enqueue(Trigger.LOGOUT, stopForegroundServiceDuringLogout)
    }
    /**
     * First cancels any delayed stop, so a call added shortly after the last one ended keeps the
     * running service. A new start is queued only from Stopped and only when calls exist, after
     * the application is asked to start its core framework.
     */
    private fun startCallControlsForegroundService() {
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            getHandler().removeCallbacks(stopCallForegroundServiceRunnable)
            if (callForegroundServiceState == CallForegrandServiceState.Stopped && callIdList.isNotEmpty()) {
                TeamsApplication.get().startCoreFramework("StartCallControlsForegroundService")
                TeamsLogger.info("Calling", "start teams call controls foreground service")
                callForegroundServiceState = CallForegrandServiceState.PendingToStart
                deferredActions.enqueue(Trigger.SERVICES_INITIALIZED, startCallForegroundService)
            }
        }
    }

    /**
     * Stops are delayed by 500 ms unless immediate. For example, if the last call ends and a new
     * one is added within 500 ms, the stop runnable is removed and the state stays Started.
     */
    private fun stopCallControlsForegroundService(immediate: Boolean = false) {
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            TeamsLogger.info(
                "Calling",
                "stop teams call controls foreground service, is immediate: $immediate"
            )
            getHandler().apply {
                removeCallbacks(stopCallForegroundServiceRunnable)
                postDelayed(stopCallForegroundServiceRunnable, if (immediate) 0L else 500L)
            }
        }
    }

    /**
     * Sends a "callUpdate" broadcast carrying the call id, which the foreground-service
     * notification listens for. It is skipped in tests.
     */
    private fun updateCallNotification(callId: String) {
        if (!TestUtils.isUnitTest() && !TestUtils.isUITest()) {
            TeamsLogger.info("Calling", "updating teams call notification on foreground service")
            val intent = Intent("callUpdate")
            intent.putExtra("callId", callId)
            context.sendBroadcast(intent)
        }
    }

    /**
     * Speech enhancement changes go to their own event. Every other notification message goes to
     * toastEvent.
     */
    override fun postToast(callNotification: CallNotification) {
        if (callNotification.notificationType == CallNotificationType.SpeechEnhancementStateChanged) {
            speechEnhancementEvent.postValue(callNotification.message)
        } else {
            toastEvent.postValue(callNotification.message)
        }
    }

    open fun getThirdPartyMeetingName() = thirdPartyMeetingName

    fun handleBreakoutSessionButton(callId: String, notificationActionButton: NotificationActionButton) {
        // Untracked ids are ignored, so no view model is created for them.
        if (callIdList.contains(callId)) {
            getCallViewModel(callId).handleBreakoutSessionAction(notificationActionButton)
        }
    }

    /**
     * The indication is shown in-app only when the current activity implements
     * BreakoutSessionNotificationListener and is not in picture-in-picture, and the push version
     * is then dismissed. Otherwise a push notification is sent.
     */
    override fun onBreakoutSessionIndicationChanged(breakoutSessionIndication: BreakoutSessionIndication) {
        val currentActivity = TeamsApplication.getCurrentActivity() as? FragmentActivity

        if (currentActivity is BreakoutSessionNotificationListener && !currentActivity.isInPictureInPictureMode) {
            TeamsLogger.debug("Calling", " $currentActivity")
            currentActivity.onBreakoutSessionNotification(breakoutSessionIndication)
            CallPushNotificationManager.sendDismissBreakoutSessionNotification(context)
        } else {
            CallPushNotificationManager.sendBreakoutSessionNotification(
                context,
                breakoutSessionIndication.callId,
                breakoutSessionIndication
            )
        }
    }

    /**
     * A removal always clears the background notification. Otherwise a push is sent only when the
     * in-call screen is not in front or is in picture-in-picture.
     */
    override fun onMeetingNotificationUpdated(callId: String, message: String, isRemoved: Boolean) {
        val currentActivity = TeamsApplication.getCurrentActivity() as? FragmentActivity
        if (isRemoved) {
            CallPushNotificationManager.removeMeetingBackgroundNotification(context, callId)
        } else if (currentActivity !is InCallActivity || currentActivity.isInPictureInPictureMode) {
            CallPushNotificationManager.sendMeetingBackgroundNotification(
                context,
                PushNotificationChannelManager.currentCallsGroupChannelId(context),
                message,
                callId
            )
        }
    }

    /**
     * A maximum-duration alert sends a push when no activity is visible or it is in
     * picture-in-picture, and always posts callMaxDurationLiveEvent. Other alerts either send a
     * push in the same cases or show a non-cancelable dialog on the activity's UI thread.
     */
    override fun onMeetingEndAlert(callNotification: CallNotification) {
        TeamsLogger.debug("Calling", "meeting end alert, title:${callNotification.title}, message:${callNotification.message}")
        if (callNotification.notificationType == CallNotificationType.CallMaxDurationReached) {
            val activity = TeamsApplication.getCurrentActivity()
            if (activity == null || activity.isInPictureInPictureMode) {
                CallPushNotificationManager.sendAlertNotification(
                    context,
                    MessageBoxAlert().apply {
                        title = callNotification.title
                        message = callNotification.message
                    }
                )
            }

            callMaxDurationLiveEvent.postValue(callNotification)
        } else {
            val activity = TeamsApplication.getCurrentActivity()
            if (activity == null || activity.isInPictureInPictureMode) {
                CallPushNotificationManager.sendAlertNotification(context, MessageBoxAlert().apply {
                    title = callNotification.title
                    message = callNotification.message
                })
            } else {
                activity.runOnUiThread {
                    WebexAlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle(callNotification.title)
                        .setMessage(callNotification.message)
                        .setPositiveButton(R.string.ok, null)
                        .create()
                        .show()
                }
            }
        }
    }

    override fun onShowCallViewIfNeeded(singleCallInfo: SingleCallInfo) {
    }

    /**
     * SiInterpreterActionViewType.None dismisses both the notification and the dialog. In the
     * background, a push is sent unless a dialog is still showing, in which case that dialog is
     * dismissed. In the foreground, any old dialog is replaced by a new one. Dismissing an old
     * dialog fires its own dismiss listener, which reports false if no button was pressed.
     */
    override fun onShowInterpreterHandOffView(info: SiInterpreterActionViewInfo) {
        TeamsLogger.debug("Calling", "onShowInterpreterHandOffView")
        val activity = TeamsApplication.getCurrentActivity()
        // Set by either button so the dismiss listener does not also report a decline.
        var clickPositive = false
        if (info.type == SiInterpreterActionViewType.None) {
            CallPushNotificationManager.sendDismissSimultaneousInterpretationNotification(context)
            interpreterActionDialog?.dismiss()
        } else if (activity == null || activity.isInPictureInPictureMode) {
            if (interpreterActionDialog == null || !interpreterActionDialog!!.isShowing) {
                CallPushNotificationManager.sendSimultaneousInterpretationNotification(
                    context,
                    info
                )
            } else {
                interpreterActionDialog?.dismiss()
            }
        } else {
            activity.runOnUiThread {
                CallPushNotificationManager.sendDismissSimultaneousInterpretationNotification(context)
                interpreterActionDialog?.dismiss()
                interpreterActionDialog = WebexAlertDialog.Builder(activity)
                    .setTitle(info.contentTitleText)
                    .setMessage(info.contentText)
                    .setPositiveButton(info.actionButtonText) { dialog, _ ->
                        clickInterpreterActionButton(true)
                        clickPositive = true
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        clickInterpreterActionButton(false)
                        clickPositive = true
                        dialog.dismiss()
                    }
                    .setOnDismissListener {
                        if (!clickPositive) {
                            clickInterpreterActionButton(false)
                        }
                    }
                    .create()
                interpreterActionDialog?.show()
            }
        }
    }

    /**
     * Posts the choice on siHandoffActionEvent for observers.
     */
    fun clickInterpreterActionButton(isActionButtonClicked: Boolean) {
        TeamsLogger.debug("Calling", " clickInterpreterActionButton isActionButtonClicked = $isActionButtonClicked")
        siHandoffActionEvent.postValue(isActionButtonClicked)
    }

    /**
     * Untracked ids give an empty string rather than creating a view model.
     */
    fun getClosingCountDownTime(callId: String): String {
        return if (callIdList.contains(callId)) {
            getCallViewModel(callId).getClosingCountDownTime()
        } else {
            ""
        }
    }

    fun setExternalCallMode(widgetState: Int) {
        externalCallMode.postValue(widgetState)
    }

    /**
     * Runs on ioDispatcher and tracks whether the user is joined from the automotive device type.
     * The first check stores the flag. A stored true is refreshed on each check. A stored false
     * followed by an automotive join posts moveMeetingEvent, mutes, waits 2000 ms and ends the
     * call here. For example, false then true triggers the hand-off, while true then false only
     * stores false.
     */
    private fun handleMeetingHandOff(callId: String) {
        coroutineScope.launch(ioDispatcher) {
            if (!scfCallListViewModel.isCallValid(callId)) {
                return@launch
            }
            val isCallOnOtherDevice = scfCallListViewModel.selfJoinedWithDeviceType(
                callId,
                DEVICE_TYPE_AUTOMOTIVE_ANDROID
            )
            // getOrDefault with null tells a call seen for the first time apart from a stored
            // false.
            val previousCallState = synchronized(callHandOffInfo) { callHandOffInfo.getOrDefault(callId, null) }
            TeamsLogger.info(
                "Calling",
                "previousCallState: $previousCallState isCallOnOtherDevice: $isCallOnOtherDevice"
            )
            if (previousCallState == null) {
                synchronized(callHandOffInfo) { callHandOffInfo[callId] = isCallOnOtherDevice }
            } else if (previousCallState == true) {
                // Joined from automotive and stay in automotive
                synchronized(callHandOffInfo) { callHandOffInfo[callId] = isCallOnOtherDevice }
            } else if (previousCallState == false && isCallOnOtherDevice) {
                // Hand off from phone
                moveMeetingEvent.postValue(true)
                startedHandOff = true
                TeamsLogger.info(
                    "Calling",
                    "Found the call:$callId is joined from a new device. Ending the call from current device. "
                )
                muteAudio(callId, true)
                delay(2000)
                endCall(callId)
                startedHandOff = false
            }
        }
    }

    /**
     * Declared above the init block so it is set up before init launches on it. SupervisorJob
     * keeps a failure in one launched coroutine from cancelling the others.
     */
    private val coroutineScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher)

    /**
     * Resolved from the Koin global context on first use and reused after that.
     */
    internal val webexTelecomHelper: WebexTelecomHelper by lazy {
        GlobalContext.get().get<WebexTelecomHelper>()
    }

    /**
     * Ids of calls held through telecom. onCallUpdated skips audio setup for them, and removeCall
     * and onNativePhoneIdle remove entries.
     */
    val callOnHoldByTelecom = mutableSetOf<String>()

    fun hasCallOnHoldByTelecom() = callOnHoldByTelecom.isNotEmpty()

    /**
     * One queued requestMuteVideo call: the target call id and the requested mute state.
     */
    class MuteVideoOperation(
        var pendingCallId: String = "",
        var pendingMute: Boolean = false
    )

    /**
     * Native phone events are ignored in both the signing-out and signed-out lifecycle states.
     */
    internal fun isUserSigningOrSignedOut(): Boolean {
        val state = getCoreFramework().getAppLifecycleState()
        return state == AppLifecycleState.USER_SIGNING_OUT || state == AppLifecycleState.USER_SIGNED_OUT
    }

    /**
     * Reads the current route and its identifier from the audio manager and forwards both to the
     * call-list view model.
     */
    private fun updateAudioDevice() {
        val currentDevice = audioDeviceConnectionManager.currentAudioDevice
        val deviceId = audioDeviceConnectionManager.getCurrentAudioDeviceIdentifier(currentDevice)
        TeamsLogger.info("Calling", "currentDevice: $currentDevice, id: $deviceId")
        scfCallListViewModel.updateAudioDevice(currentDevice.chType, deviceId)
    }

    /**
     * Registers this manager for call-list callbacks and starts two IO collectors: one for
     * non-null telecom states and one for the native ongoing-call flag, which is forwarded only
     * while requestedNativeCallListener is true. After services are initialized, the audio route
     * observer is attached on the main dispatcher, where LiveData.observeForever must be called.
     */
    init {
        scfCallListViewModel.register(this)
        coroutineScope.launch(ioDispatcher) {
            // TelecomEventCollector handles the telecom events that reach the calls.
            webexTelecomHelper.telecomState.filterNotNull().collect(TelecomEventCollector(this@CallManager))
        }

        coroutineScope.launch(ioDispatcher) {
            ongoingCallStateUtils.hasNativeOngoingCall.collect { hasNativeOngoingCall: Boolean ->
                if (requestedNativeCallListener) {
                    scfCallListViewModel.nativeCallStateChanged(hasNativeOngoingCall)
                    TeamsLogger.debug(
                        "Calling",
                        "Native call state changed. hasOngoingNativeCall: $hasNativeOngoingCall "
                    )
                } else if (hasNativeOngoingCall) {
                    TeamsLogger.debug(
                        "Calling",
                        "Native call state changed, but listener is not register. Do not notify SCF"
                    )
                }
            }
        }

        deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
            coroutineScope.launch(Dispatchers.Main) {
                audioDeviceConnectionManager.audioRoute.observeForever(audioDeviceChangeObserver)
            }
        }
    }
}
