/*
 * Adapts a shared join-meeting request model to Android LiveData so UI code can observe it. At
 * construction the wrapper registers itself as the shared model's callback and posts an Idle
 * state. User actions and queries are forwarded to the shared model, and each callback it receives
 * becomes a posted state value or a SingleLiveEvent for observers. requestMeeting builds a
 * RequestJoinMeetingStruct from RequestJoinMeetingParams, first reporting protocol-style origins
 * for non-guest users. Failure and success callbacks also store error info and the join
 * suggestion, which UI code can read afterwards through the getters.
 */
package com.daltadex.teams.ui.joinmeeting

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.DisclaimerFileType
import com.daltadex.scf.commonhead.models.DisclaimerInfo
import com.daltadex.scf.commonhead.models.FeatureUsageType
import com.daltadex.scf.commonhead.models.MeetingDisclaimerFileType
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.scf.commonhead.models.MeetingRequestErrorInfo
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.RequestJoinMeetingFailureEnum
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct
import com.daltadex.scf.commonhead.models.RequestStateEnum
import com.daltadex.scf.commonhead.viewmodels.IRequestJoinMeetingViewModel
import com.daltadex.scf.commonhead.viewmodels.IRequestJoinMeetingViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CrossLaunchUtils
import java.nio.charset.Charset

/**
 * Every exposed stream and most methods are open, so a subclass can replace them; the wrapped
 * model is the only source of state and answers.
 */
open class RequestJoinMeetingViewModel(
        private val chRequestJoinMeetingViewModel: IRequestJoinMeetingViewModel
) : IRequestJoinMeetingViewModelCallback {
    open val meetingRequestState = MutableLiveData<RequestStateEnum>()
    /**
     * Carries the call ID, whether the call already existed, and the request origin, in that
     * order.
     */
    open val meetingRequestSuccessEvent = SingleLiveEvent<Triple<String, Boolean, String>>()
    open val meetingRequestFailureEvent = SingleLiveEvent<RequestJoinMeetingFailureEnum>()
    open val meetingCaptchaRequiredEvent = SingleLiveEvent<PasswordCaptchaData>()
    open val activeCurrentCallEvent = SingleLiveEvent<String>()
    open val joinMeetingDirectlyEvent = SingleLiveEvent<String>()
    open val moveMeetingAlertEvent = SingleLiveEvent<MoveMeetingAlert>()
    open val confirmationAlertEvent = SingleLiveEvent<MessageBoxAlert>()
    open val disclaimerInfoEvent = SingleLiveEvent<DisclaimerInfo>()

    /**
     * Holds an empty default until the first failure callback replaces it; getErrorInfo returns
     * whatever was stored last.
     */
    private var meetingRequestErrorInfo = MeetingRequestErrorInfo()

    /**
     * Overwritten on each success with the suggestion that travelled inside the request struct, so
     * it reflects the latest successful request.
     */
    internal var meetingJoinSuggestion = MeetingJoinSuggestion()

    /**
     * Registration happens before the Idle post, so callbacks can arrive as soon as construction
     * finishes.
     */
    init {
        chRequestJoinMeetingViewModel.register(this)
        initializeRequestState()
    }

    fun initializeRequestState() {
        // postValue hands the value to the main thread, so this is safe to call from any thread;
        // if several posts land before dispatch, observers see only the last.
        meetingRequestState.postValue(RequestStateEnum.Idle)
    }

    /**
     * These queries pass straight through to the shared model with no caching, so each call
     * reflects its current answer.
     */
    open fun isWebexMeetingCall(callId: String): Boolean = chRequestJoinMeetingViewModel.isWebexMeetingCall(callId)
    open fun isWebexMeetingID(meetingId: String, eventId: String): Boolean = chRequestJoinMeetingViewModel.isWebexMeetingID(meetingId, eventId)
    open fun getWebexMeetingLink(meetingId: String, eventId: String): String = chRequestJoinMeetingViewModel.getWebexMeetingLink(meetingId, eventId)
    open fun isWebexMeetingLink(url: String): Boolean = chRequestJoinMeetingViewModel.isWebexMeetingLink(url)
    open fun isWebexSipAddress(sipAddress: String): Boolean = chRequestJoinMeetingViewModel.isWebexSipAddress(sipAddress)
    open fun isWebexMeetingSpace(conversationId: String): Boolean = chRequestJoinMeetingViewModel.isWebexMeetingSpace(conversationId)
    open fun isWebexMeetingNumber(meetingNumber: String): Boolean = chRequestJoinMeetingViewModel.isWebexMeetingNumber(meetingNumber)
    /**
     * Reports that a redundant join on this device was ignored, keyed by correlation ID and
     * origin.
     */
    open fun sendMultiJoinRequestIgnoredCAEvent(correlationId: String, callOrigin: String) = chRequestJoinMeetingViewModel.onMobileRedundantMeetingJoinIgnored(correlationId, callOrigin)

    /**
     * For a non-guest user whose origin is protocol, mc-crosslaunch or deep_link, a cross-launch
     * protocol string is reported before the request; every call then forwards the request itself.
     */
    open fun requestMeeting(requestParams: RequestJoinMeetingParams) {
        if (!TeamsApplication.get().isGuest &&
                (requestParams.callOrigin == "protocol" || requestParams.callOrigin == "mc-crosslaunch" || requestParams.callOrigin == "deep_link")) {
            TeamsLogger.info("TeamUtils", "RequestMeeting onProtocolUriProcessed: ${requestParams.originalRequestValue}")
            val protocolString = CrossLaunchUtils.getCrossLaunchProtocol(requestParams.correlationID, requestParams.callOrigin,
                    originalValue = requestParams.originalRequestValue)
            chRequestJoinMeetingViewModel.onProtocolUriProcessed(protocolString)
        }
        // An empty encoded name skips decoding and sends an empty customized name; otherwise the
        // Base64 bytes are read in the platform default charset.
        val customizedName = if (requestParams.encodedCustomizedName.isNotEmpty())
            String(Base64.decode(requestParams.encodedCustomizedName, Base64.DEFAULT), charset = Charset.defaultCharset())
        else
            ""
        chRequestJoinMeetingViewModel.requestMeeting(RequestJoinMeetingStruct().apply {
            requestType = requestParams.type
            requestValue = requestParams.value
            origin = requestParams.callOrigin
            // A supplied suggestion replaces the default before skipInterstitial is written onto
            // it; swapping these steps would lose the skipInterstitial value whenever a suggestion
            // is given.
            requestParams.meetingJoinSuggestion?.let {
                extraInfo.meetingJoinSuggestion = it
            }
            // Stored in its string form, whatever the type of skipInterstitial is.
            extraInfo.meetingJoinSuggestion.skipInterstitial = requestParams.skipInterstitial.toString()
            extraInfo.joinTXId = requestParams.joinTXId
            extraInfo.needMoveMedia = requestParams.needMoveMeeting
            extraInfo.meetingEnvironment = requestParams.meetingEnvironment
            extraInfo.convergedArch = requestParams.convergedArch
            extraInfo.customizedName = customizedName
        })
    }

    /**
     * Takes the same MeetingInfoInputParam type that the password/captcha event delivers and
     * passes it to the shared model.
     */
    fun continueRequest(inputParam: MeetingInfoInputParam) {
        chRequestJoinMeetingViewModel.continueRequest(inputParam)
    }

    fun getErrorInfo(): MeetingRequestErrorInfo = meetingRequestErrorInfo

    fun getMeetingJoinSuggestion(): MeetingJoinSuggestion = meetingJoinSuggestion

    fun isWebexMeetingInfoEnabled(): Boolean = chRequestJoinMeetingViewModel.isWbxMeetingInfoToggleEnabled()

    fun makeCallWithHandle(handle: String, callOrigin: String): String =
            chRequestJoinMeetingViewModel.makeCallWithHandle(handle, callOrigin)

    fun checkMoveMeetingCapability(callId: String, callOrigin: String): Boolean =
            chRequestJoinMeetingViewModel.checkMoveMeetingCapability(callId, callOrigin)

    fun handleFeatureUsage(callId: String, type: FeatureUsageType) {
        chRequestJoinMeetingViewModel.handleFeatureUsage(callId, type)
    }

    fun onJoinMeetingDisclaimerDeclineClicked(downloadId: String) {
        chRequestJoinMeetingViewModel.onJoinMeetingDisclaimerDeclineClicked(downloadId)
    }

    fun onJoinMeetingDisclaimerAcceptClicked(downloadId: String) {
        chRequestJoinMeetingViewModel.onJoinMeetingDisclaimerAcceptClicked(downloadId)
    }

    /**
     * Every state change is logged and then posted, so observers of meetingRequestState follow the
     * shared model's progress.
     */
    override fun onMeetingRequestStateChange(requestParam: RequestJoinMeetingStruct, state: RequestStateEnum) {
        TeamsLogger.info("JoinMeeting", "state=$state")
        meetingRequestState.postValue(state)
    }

    override fun onMeetingRequestSuccess(requestParam: RequestJoinMeetingStruct, callId: String, isCallAlreadyExist: Boolean) {
        meetingJoinSuggestion = requestParam.extraInfo.meetingJoinSuggestion
        meetingRequestSuccessEvent.postValue(Triple(callId, isCallAlreadyExist, requestParam.origin))
    }

    /**
     * The failure event is posted before the error info is stored; observers read the details
     * through getErrorInfo.
     */
    override fun onMeetingRequestFailed(requestParam: RequestJoinMeetingStruct, failReason: RequestJoinMeetingFailureEnum, errorInfo: MeetingRequestErrorInfo) {
        meetingRequestFailureEvent.postValue(failReason)
        meetingRequestErrorInfo = errorInfo
    }

    override fun onActiveCurrentCall(requestParam: RequestJoinMeetingStruct, callId: String) {
        activeCurrentCallEvent.postValue(callId)
    }

    /**
     * Bundles the three prompt arguments into one PasswordCaptchaData so a single event carries
     * them.
     */
    override fun onPasswordCaptchaRequired(requestParam: RequestJoinMeetingStruct, initialType: MeetingInfoInitialType, param: MeetingInfoInputParam, captchaInfo: MeetingInfoCaptchaInfo) {
        meetingCaptchaRequiredEvent.postValue(PasswordCaptchaData(initialType, param, captchaInfo))
    }

    override fun onJoinMeetingDirectly(requestParam: RequestJoinMeetingStruct, callId: String) {
        joinMeetingDirectlyEvent.postValue(callId)
    }

    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        confirmationAlertEvent.postValue(messageAlert)
    }

    /**
     * Keeps the call ID and origin with the alert so the UI can act on the right call once it is
     * confirmed.
     */
    override fun onMoveMeetingCofirmAlertRequested(messageAlert: MessageBoxAlert, callId: String, origin: String) {
        moveMeetingAlertEvent.postValue(MoveMeetingAlert(messageAlert, callId, origin))
    }

    /**
     * HTML maps to HTML and every other file type maps to TXT; the id becomes downloadId, which
     * the accept and decline handlers above pass back.
     */
    override fun onDisclaimerInfoRetrieved(type: MeetingDisclaimerFileType, content: String, topic: String, id: String, isDuplicateDisclaimer: Boolean) {
        disclaimerInfoEvent.postValue(DisclaimerInfo().also {
            it.downloadId = id
            it.meetingTopic = topic
            it.disclaimerContent = content
            it.fileType = if (type == MeetingDisclaimerFileType.HTML) DisclaimerFileType.HTML else DisclaimerFileType.TXT
        })
    }

    /**
     * Payload of moveMeetingAlertEvent, pairing the alert with the call it concerns.
     */
    data class MoveMeetingAlert(val messageAlert: MessageBoxAlert, val callId: String, val origin: String)
}
