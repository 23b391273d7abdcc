/*
 * Adapts a lobby view model from the shared calling layer into Android LiveData for the lobby
 * screen. It registers itself as that model's callback when constructed. initialize pushes the
 * current lobby info, display state and meeting title. Later onLobbyInfoUpdated callbacks refresh
 * those values, and post the state event only when the display state differs from
 * lastCallDisplayState. Image requests are deduplicated by URL hash. On clearing, a call still
 * waiting in the lobby is ended unless needEndCallWhenClear is false, and the callback is then
 * unregistered.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.ImageContentType
import com.daltadex.scf.commonhead.models.ImageMimeType
import com.daltadex.scf.commonhead.models.LobbyInfo
import com.daltadex.scf.commonhead.models.VideoPlaybackErrorType
import com.daltadex.scf.commonhead.viewmodels.ILobbyViewModel
import com.daltadex.scf.commonhead.viewmodels.ILobbyViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class CallingLobbyViewModel(private val scfLobbyViewModel: ILobbyViewModel) : ViewModel(),
    ILobbyViewModelCallback {
    companion object {
        const val TAG = "CallingLobbyViewModel"
    }

    private val liveLobbyInfo = MutableLiveData<LobbyInfo>()
    var lastCallDisplayState = CallDisplayState.None
    private val _callStateChangeEvent = SingleLiveEvent<CallDisplayState>()

    //if it's true, the ViewModel will End call from lobby if need, and if it's false, do nothing
    internal var needEndCallWhenClear = true

    var fullScreenLiveData = MutableLiveData<Boolean>()

    var bannerLiveData = MutableLiveData<Image>()
    var logoLiveData = MutableLiveData<Image>()
    var mediaImageLiveData = MutableLiveData<Image>()
    private val meetingTitleLiveData = MutableLiveData<String>()

    // set store image request, avoid send request to service repeatly
    private val requestedImages = HashSet<String>()

    init {
        scfLobbyViewModel.register(this)
    }

    open fun getCallStateChangeEvent(): LiveData<CallDisplayState> {
        return _callStateChangeEvent
    }

    open fun getLobbyInfo(): LiveData<LobbyInfo> {
        return liveLobbyInfo
    }

    open fun getMeetingTitle(): LiveData<String> {
        return meetingTitleLiveData
    }

    open fun initialize(callId: String) {
        scfLobbyViewModel.initialize(callId)
        val lobbyInfo = scfLobbyViewModel.lobbyInfo
        liveLobbyInfo.postValue(lobbyInfo)
        _callStateChangeEvent.postValue(lobbyInfo.displayState)
        meetingTitleLiveData.postValue(lobbyInfo.hostInfo.hostMeetingTitle)
    }

    /**
     * A urlHashCode already in requestedImages returns before reaching the lobby model, so each
     * hash is requested once until a failed fetch releases it.
     */
    fun getImage(contentType: ImageContentType, url: String, urlHashCode: String, mimeType: String) {
        TeamsLogger.debug(TAG, "type=$contentType")
        //duplicate check
        if (requestedImages.contains(urlHashCode)) {
            return
        }
        requestedImages.add(urlHashCode)
        scfLobbyViewModel.getImage(contentType, url, urlHashCode, mimeType)
    }

    override fun onLobbyImageFetched(
        contentType: ImageContentType,
        image: Image?,
        urlHashCode: String,
        mimeType: ImageMimeType,
        errorCode: Int
    ) {
        TeamsLogger.debug(TAG, "type=$contentType")
        // A null image removes the hash so a later getImage with that hash is sent again, while a
        // fetched image keeps it blocked; the null is still posted to the matching LiveData.
        if (image == null)
            requestedImages.removeIf { it == urlHashCode }
        when (contentType) {
            ImageContentType.Banner -> bannerLiveData.postValue(image)
            ImageContentType.Logo -> logoLiveData.postValue(image)
            ImageContentType.MediaImage -> mediaImageLiveData.postValue(image)
            ImageContentType.Unknown -> TeamsLogger.warn(TAG, "Unknown image type")
        }
    }

    override fun onLobbyInfoUpdated(lobbyInfo: LobbyInfo) {
        TeamsLogger.debug(TAG, "onLobbyInfoUpdated")
        if (lastCallDisplayState != lobbyInfo.displayState) {
            lastCallDisplayState = lobbyInfo.displayState
            // only notify the ui when the display state changes.
            _callStateChangeEvent.postValue(lobbyInfo.displayState)
        }
        liveLobbyInfo.postValue(lobbyInfo)
        // value holds only posts already applied on the main thread, so a title still pending from
        // an earlier postValue does not count as a match.
        if (meetingTitleLiveData.value != lobbyInfo.hostInfo.hostMeetingTitle)
            meetingTitleLiveData.postValue(lobbyInfo.hostInfo.hostMeetingTitle)
    }

    fun callControlAction(buttonType: ButtonControlType) {
        scfLobbyViewModel.callControlAction(buttonType)
    }

    fun setNeedEndCallWhenClear(isNeeded: Boolean) {
        needEndCallWhenClear = isNeeded
    }

    fun cancelFromLobby() {
        scfLobbyViewModel.endCallAction(EndCallButtonOptions.EndCall)
    }

    override fun onCleared() {
        // Only WaitingInLobby ends the call. The state comes from onLobbyInfoUpdated, because
        // initialize never sets lastCallDisplayState. The end request is sent before
        // unregistering.
        if (lastCallDisplayState == CallDisplayState.WaitingInLobby && needEndCallWhenClear)
            cancelFromLobby()
        scfLobbyViewModel.unregisterAndDestructor()
    }

    fun sendVideoPlaybackMetrics(
        isActionSuccess: Boolean,
        error: VideoPlaybackErrorType,
        errorDescription: String
    ) {
        scfLobbyViewModel.sendVideoPlaybackTelemetry(isActionSuccess, error, errorDescription)
    }

    /**
     * Returns true only when lobby info exists, the lobby is customized, and both texts are
     * present and empty; any null in a chain gives false, so welcome "" with waiting text null
     * returns false.
     */
    fun isCustomizedLobbyMessageEmpty(): Boolean {
        return liveLobbyInfo.value?.customizedLobbyInfo?.lobbyWelcomeText?.isEmpty() == true &&
                liveLobbyInfo.value?.otherWaitingParticipants?.waitingLobbyText?.isEmpty() == true &&
                liveLobbyInfo.value?.isCustomizedLobby == true
    }
}
