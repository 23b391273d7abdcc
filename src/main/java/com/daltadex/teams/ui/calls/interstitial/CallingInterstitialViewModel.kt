/*
 * Adapts a shared-layer interstitial page view model, received in the constructor, for an Android
 * screen before a call or meeting is joined. User actions such as joining, choosing a device or
 * phone number, and toggling audio or video are forwarded to that delegate. Updates go the other
 * way through the callback interface: the class registers itself in init and posts each pushed
 * change into LiveData or a StateFlow that the UI observes. The lifecycle order is construct and
 * register, then initialize once to seed state from the delegate, then receive callbacks, and
 * finally onCleared uninitializes and unregisters.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.CallingInterstitialConfig
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterpreterType
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.viewmodels.ICallingInterstitialPageViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingInterstitialPageViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.DeviceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Calling-Interstitial view model
 */
open class CallingInterstitialViewModel(private val scfCallingInterstitialPageViewModel: ICallingInterstitialPageViewModel) :
    ViewModel(),
    ICallingInterstitialPageViewModelCallback {

    companion object {
        const val TAG = "CallingInterstitialViewModel"
    }

    /**
     * Only set and read through setDisablePairing and isDisablePairing; nothing else in this class
     * consults it.
     */
    private var disablePairing = false
    var videoButtonOn = false
    private val subject = MutableLiveData<String>()
    /**
     * No sources are added to this mediator; it is filled only by postValue in
     * updateCallingInterstitialData.
     */
    private val callingInterstitialData = MediatorLiveData<CallingInterstitialData>()
    private val selectedDeviceData = MutableLiveData<AuxiliaryDevice?>()
    /**
     * Starts as an empty list, so shouldShowPhoneNumber returns false until data arrives; later
     * data may also set it to null.
     */
    private var callingNumberData: List<PhoneNumber>? = ArrayList()
    private var selectedCallingNumber: PhoneNumber? = null
    /**
     * Makes initialize run its body once per view model instance.
     */
    private var initialized = false
    private var callId = ""
    private var conversationId = ""
    private val shouldShowSelfPreviewData = MutableLiveData<Boolean>()
    /**
     * Holds the callId of the latest close request. StateFlow drops equal values, so a second
     * request with the same callId emits nothing new.
     */
    private val internalInterstitialPageCloseRequestId = MutableStateFlow("")
    private val videoBackgroundAvailable = MutableLiveData<Boolean>()
    private val liveBanner = MutableLiveData<String>()
    private val interpretationToastData = SingleLiveEvent<String>()
    var needShowInterpretationNote = true
    /**
     * Overwritten with ciData.isSelfInterpreter on every data update, whether it comes from
     * initialize or from a callback.
     */
    var interpreterType: InterpreterType = InterpreterType.None
    var isFirstTimeCreate: Boolean = true

    private val interpretationJoinJoinCallAlertData = SingleLiveEvent<MessageBoxAlert>()

    val interstitialPageCloseRequestId: StateFlow<String>
        get() = internalInterstitialPageCloseRequestId

    /**
     * Because registration happens here, callbacks can arrive before initialize runs, and they
     * still post into the LiveData fields.
     */
    init {
        scfCallingInterstitialPageViewModel.register(this)
    }

    /**
     * Later calls only log and return. The first call stores the ids and sets the cross-launch
     * flag before the delegate is initialized. It then reads the delegate's current data
     * synchronously to seed the subject, data, phone numbers, selected device and banner.
     */
    fun initialize(
        conversationId: String,
        callId: String,
        isCrossLaunch: Boolean = false,
        correlationId: String = ""
    ) {
        TeamsLogger.info(
            "ICallingInterstitialPageViewModel",
            "conversationId: $conversationId callId: $callId initialized: $initialized"
        )
        if (initialized) {
            return
        }
        this.callId = callId
        this.conversationId = conversationId
        if (isCrossLaunch) {
            scfCallingInterstitialPageViewModel.setIsCrossLaunch()
        }
        scfCallingInterstitialPageViewModel.initialize(
            conversationId,
            callId,
            CallingInterstitialConfig().apply {
                // External redirection is turned off, and onLaunchBrowserToJoinMeeting below does
                // nothing.
                shouldRedirectExternally = false
            },
            correlationId
        )

        callingInterstitialData.let {
            val ciData = scfCallingInterstitialPageViewModel.callingInterstitialData
            updateCallingInterstitialData(ciData)
            callingNumberData = ciData.phoneNumbersForOutgoingCall
            selectedCallingNumber = ciData.selectedPhoneNumberAsOutgoingCall
            val device = ciData.selectedDevice
            // postValue delivers later on the main thread, so reading the LiveData right after
            // initialize may still give null.
            selectedDeviceData.postValue(device)
            updateBanner(ciData)
        }

        // This flag is set only after seeding. If the delegate throws during setup, the flag stays
        // false and a later call runs the whole setup again.
        initialized = true
    }

    open fun getCallInterstitialData(): LiveData<CallingInterstitialData> {
        return callingInterstitialData
    }

    open fun getSelectedDeviceData(): LiveData<AuxiliaryDevice?> {
        return selectedDeviceData
    }

    /**
     * These return plain fields, not LiveData. Callers get whatever the most recent update stored,
     * which may be null.
     */
    open fun getCallingPhoneData() = callingNumberData
    open fun getDefaultCallingPhoneNumber() = selectedCallingNumber

    fun isVideoBackgroundToggleEnabled(): Boolean {
        return scfCallingInterstitialPageViewModel.isVideoBackgroundToggleEnabled
    }

    fun isVideoBackgroundHardwareSupported(): Boolean {
        // Needs both the delegate's hardware support flag and the device-level blur support.
        return scfCallingInterstitialPageViewModel.isVideoBackgroundHardwareSupported && DeviceUtils.isDeviceSupportVideoBlur
    }

    fun isTelephonyGuestJoinImprovementEnabled(): Boolean {
        return scfCallingInterstitialPageViewModel.isTelephonyGuestJoinImprovementEnabled
    }

    open fun isFirstUseCallMe(): Boolean {
        return scfCallingInterstitialPageViewModel.isFirstUseCallMe
    }

    open fun getVideoBackgroundAvailable(): LiveData<Boolean> {
        return videoBackgroundAvailable
    }

    open fun getLiveBanner(): LiveData<String> {
        return liveBanner
    }

    open fun getInterstitialAudioSelectionType(): InterstitialAudioMenuOption {
        return scfCallingInterstitialPageViewModel.getInterstitialAudioSelectionType()
    }

    /**
     * True only when the list is non-null and holds at least one number.
     */
    fun shouldShowPhoneNumber(): Boolean {
        return !(callingNumberData.isNullOrEmpty())
    }

    open fun getSubject(): LiveData<String> {
        return subject
    }

    open fun getShouldShowSelfPreview(): LiveData<Boolean> {
        return shouldShowSelfPreviewData
    }

    open fun getInterpretationToastData(): LiveData<String> {
        return interpretationToastData
    }

    open fun getInterpretationJoinCallAlertData(): LiveData<MessageBoxAlert> {
        return interpretationJoinJoinCallAlertData
    }

    open fun addSelfVideoView(view: View) {
        scfCallingInterstitialPageViewModel.addSelfVideoView(view)
    }

    open fun removeSelfVideoView(view: View) {
        scfCallingInterstitialPageViewModel.removeSelfVideoView(view)
    }

    open fun setSelectedDevice(deviceId: String) {
        scfCallingInterstitialPageViewModel.setSelectedDevice(deviceId)
    }

    open fun setSelectedPhoneNumber(phoneNumber: PhoneNumber) {
        scfCallingInterstitialPageViewModel.setSelectedPhoneNumberForOutgoingCall(phoneNumber)
    }

    open fun needCrossLaunchThirdPartyMeeting() =
        scfCallingInterstitialPageViewModel.needCrossLaunchThirdParityMeeting()

    open fun needShowNotSupportE2EEDialog() = scfCallingInterstitialPageViewModel.needShowNotSupportE2EEDialog()

    open fun getThirdPartyMeetingJoinUrl(): String =
        scfCallingInterstitialPageViewModel.thirdPartyMeetingJoinUrl

    /**
     * Maps the two flags onto the delegate's join types and returns its string result. For
     * example, audioOnly=true and withPstn=false joins with CurrentDevice audio and NoVideo.
     */
    open fun joinCall(audioOnly: Boolean, withPstn: Boolean, callOrigin : String = "ISPage"): String {
        return scfCallingInterstitialPageViewModel.joinMeeting(
            if (withPstn) {
                JoinCallAudioType.Pstn
            } else {
                JoinCallAudioType.CurrentDevice
            },
            if (audioOnly) {
                JoinCallVideoType.NoVideo
            } else {
                JoinCallVideoType.SendReceive
            },
            callOrigin
        )
    }

    open fun joinCall(
        joinCallAudioType: JoinCallAudioType,
        joinCallVideoType: JoinCallVideoType,
        callOrigin : String = "ISPage"
    ): String = scfCallingInterstitialPageViewModel.joinMeeting(joinCallAudioType, joinCallVideoType, callOrigin)

    open fun onMobileJoinMeetingLackOfPermission(lackPermissionMsg: String) =
        scfCallingInterstitialPageViewModel.onMobileJoinMeetingLackOfPermission(lackPermissionMsg)

    fun setInterstitialAudioSelectionType(audioOption: InterstitialAudioMenuOption): Boolean {
        return scfCallingInterstitialPageViewModel.setInterstitialAudioSelectionType(audioOption)
    }

    /**
     * Shared by initialize and onCallingInterstitialDataChanged. It replaces the stored callId
     * with the one in the data. The phone fields are assigned directly, so getters see them at
     * once, while LiveData observers get the subject and data only after postValue delivers them.
     */
    private fun updateCallingInterstitialData(ciData: CallingInterstitialData) {
        subject.postValue(ciData.headerTitle)
        callId = ciData.callId
        interpreterType = ciData.isSelfInterpreter
        callingInterstitialData.postValue(ciData)
        callingNumberData = ciData.phoneNumbersForOutgoingCall
        selectedCallingNumber = ciData.selectedPhoneNumberAsOutgoingCall
    }

    /**
     * A cross-environment label, read fresh from the delegate rather than from ciData, takes
     * precedence over the customized-name text.
     */
    private fun updateBanner(ciData: CallingInterstitialData) {
        val crossEnvMeetingInfo = scfCallingInterstitialPageViewModel.crossEnvMeetingJoinInfo
        if (crossEnvMeetingInfo.isCrossEnvMeeting) {
            liveBanner.postValue(crossEnvMeetingInfo.label)
        } else {
            liveBanner.postValue(ciData.joinMeetingWithCustomizedNameText)
        }
    }

    /**
     * Uninitializes the delegate but keeps this callback registered. onCleared also unregisters
     * it.
     */
    fun clear() {
        scfCallingInterstitialPageViewModel.uninit()
    }

    /**
     * The delegate is uninitialized before unregisterAndDestructor runs, so teardown happens while
     * this callback is still registered.
     */
    override fun onCleared() {
        scfCallingInterstitialPageViewModel.uninit()
        scfCallingInterstitialPageViewModel.unregisterAndDestructor()
    }

    /**
     * The callId argument is not checked; every notification updates the self-preview state.
     */
    override fun onLocalVideoStreamingChanged(callId: String, shouldShowSelfPreview: Boolean) {
        TeamsLogger.info("ICallingInterstitialPageViewModel", "shouldShowSelfPreview:$shouldShowSelfPreview")
        shouldShowSelfPreviewData.postValue(shouldShowSelfPreview)
    }

    override fun onLaunchBrowserToJoinMeeting(meetingURL: String) {
    }

    /**
     * Replaces the stored value with this callId; collectors of interstitialPageCloseRequestId see
     * it unless it equals the current value.
     */
    override fun onCallInterstitialPageCloseRequest(callId: String) {
        internalInterstitialPageCloseRequestId.update { callId }
    }

    fun disconnectCloudberryDevice() {
        scfCallingInterstitialPageViewModel.disconnectCloudberryDevice()
    }

    /**
     * Asks the delegate to toggle audio rather than set a value. setLocalVideoMuteState sets both
     * states explicitly instead.
     */
    fun setAudioMuteSelected() =
        scfCallingInterstitialPageViewModel.interstitialCallControlButtonAction(
            InterstitialCallControlOption.ToggleAudio
        )

    fun setVideoMuteSelected() =
        scfCallingInterstitialPageViewModel.interstitialCallControlButtonAction(
            InterstitialCallControlOption.ToggleVideo
        )

    fun setLocalVideoMuteState(audioMuteState: Boolean, videoMuteState: Boolean) =
        scfCallingInterstitialPageViewModel.setLocalAVMuteState(audioMuteState, videoMuteState)

    fun setCallUsingLocalDevice() {
        scfCallingInterstitialPageViewModel.setMyComputerDevice()
    }

    fun swapCamera() =
        scfCallingInterstitialPageViewModel.swapCamera()

    fun enableMirrorVideo(isMirror: Boolean) =
        scfCallingInterstitialPageViewModel.setSelfVideoMirrored(isMirror)

    /**
     * Takes its own ids and does not use the callId and conversationId stored by initialize.
     */
    fun joinCallButtonExport(callId: String, conversationId: String): CallButtonExport {
        return scfCallingInterstitialPageViewModel.joinCallButtonExport(callId, conversationId)
    }

    fun setCallMePhoneNumber(callMePhoneNumber: CallMePhoneNumber) {
        scfCallingInterstitialPageViewModel.setCallMePhoneNumber(callMePhoneNumber)
    }

    /**
     * The data is refreshed first, and then the banner, which reads the delegate's
     * cross-environment info at that moment.
     */
    override fun onCallingInterstitialDataChanged(callId: String, ciData: CallingInterstitialData) {
        updateCallingInterstitialData(ciData)
        updateBanner(ciData)
    }

    override fun onVideoBackgroundAvailableChanged(isAvailable: Boolean) {
        videoBackgroundAvailable.postValue(isAvailable)
    }

    /**
     * Posts every change regardless of which call it belongs to, replacing the device seeded in
     * initialize.
     */
    override fun onCallingSelectedDeviceChanged(selectedDevice: AuxiliaryDevice) {
        TeamsLogger.debug(
            TAG,
            "Selected Device = ${selectedDevice.deviceName} (${selectedDevice.deviceId}"
        )
        selectedDeviceData.postValue(selectedDevice)
    }

    /**
     * Every notification's message is posted to the interpretation toast, whatever the
     * notification's kind.
     */
    override fun onNotificationArrived(notification: CallNotification) {
        interpretationToastData.postValue(notification.message)
    }

    /**
     * Every requested alert is forwarded to the join-call alert stream unchanged.
     */
    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        interpretationJoinJoinCallAlertData.postValue(messageAlert)
    }

    fun isGuestMode(): Boolean {
        return scfCallingInterstitialPageViewModel.isGuestMode
    }

    fun isDisablePairing(): Boolean {
        return disablePairing
    }

    fun setDisablePairing(v: Boolean) {
        disablePairing = v
    }
}
