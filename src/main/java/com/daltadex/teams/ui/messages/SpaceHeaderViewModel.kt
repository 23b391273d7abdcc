/*
 * Wraps a shared space header view model for Android screens. It registers itself as that model's
 * callback when constructed, forwards queries and actions to it, and republishes each callback as
 * LiveData for the UI. Header info, errors and toolbar actions use MutableLiveData, while meeting
 * URL, join and forced-adhoc events go through SingleLiveEvent. The registration lasts until
 * onCleared, which unregisters and destroys the wrapped model.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

open class SpaceHeaderViewModel(private val scfSpaceHeaderViewModel: ISpaceHeaderViewModel) :
        ViewModel(), ISpaceHeaderViewModelCallback {

    /**
     * This holds no value until the first onSpaceHeaderInfoChanged callback posts one.
     */
    private val spaceHeaderInfoLivedata = MutableLiveData<SpaceHeaderInfo>()
    private val meetingUrlLiveData = SingleLiveEvent<String>()
    val forceSpaceV1AdhocMeetingFragmentEvent = SingleLiveEvent<Boolean>()
    /**
     * The first value is the call id as a string, and the second is the call origin.
     */
    private val joinMeetingLiveData = SingleLiveEvent<Pair<String, String>>()

    // Error mechanism
    private val _onError = MutableLiveData<MessageAlert>()
    val onError: LiveData<MessageAlert> get() = _onError

    private val _spaceHeaderToolbarAction = MutableLiveData<SpaceToolbarActionInfo>()
    val spaceHeaderToolbarAction: LiveData<SpaceToolbarActionInfo> get() = _spaceHeaderToolbarAction

    init {
        // The callback methods below are only reached after this registration, and onCleared
        // undoes it.
        scfSpaceHeaderViewModel.register(this)
    }

    override fun onCleared() {
        scfSpaceHeaderViewModel.unregisterAndDestructor()
    }

    fun initialize(entity: RenderedEntity) {
        // The new entity is sent with the call and container ids taken from the current header
        // info, so both ids carry over unchanged.
        scfSpaceHeaderViewModel.onRenderedResourceChanged(
                entity,
                scfSpaceHeaderViewModel.getHeaderInfo().callId,
                scfSpaceHeaderViewModel.getHeaderInfo().containerId
        )
    }

    fun getHeaderInfo(): SpaceHeaderInfo {
        return scfSpaceHeaderViewModel.getHeaderInfo()
    }

    /**
     * postValue means any thread may call this, and a null value clears the toolbar action.
     */
    fun setToolbarAction(spaceToolbarActionInfo: SpaceToolbarActionInfo?) =
            _spaceHeaderToolbarAction.postValue(spaceToolbarActionInfo)

    fun getSpaceHeaderInfoLiveData(): LiveData<SpaceHeaderInfo> = spaceHeaderInfoLivedata

    fun getMeetingUrlLiveData(): LiveData<String> = meetingUrlLiveData

    fun getJoinMeetingLiveData(): LiveData<Pair<String, String>> = joinMeetingLiveData

    fun isUnifiedSpaceHeaderEnabled(): Boolean = scfSpaceHeaderViewModel.isUnifiedSpaceHeaderEnabled()

    fun tryJoinInstantMeeting(conversationId: UUID): Boolean = scfSpaceHeaderViewModel.tryJoinInstantMeeting(conversationId)

    fun isForceSpaceV1AdhocMeeting(): Boolean = scfSpaceHeaderViewModel.isForceSpaceV1AdhocMeeting()

    fun action(itemId: UUID) {
        TeamsLogger.debug("Message", "Trigger call action with itemId = $itemId")
        scfSpaceHeaderViewModel.action(itemId)
    }

    override fun onSpaceHeaderInfoChanged(headerInfo: SpaceHeaderInfo) {
        super.onSpaceHeaderInfoChanged(headerInfo)

        // postValue delivers on the main thread whatever thread the callback uses; if several
        // arrive before dispatch, observers get only the last.
        spaceHeaderInfoLivedata.postValue(headerInfo)
    }

    override fun onMeetingUrlRecieved(meetingUrl: String) {
        TeamsLogger.debug("Message", "onMeetingUrlReceived, with meetingUrl = $meetingUrl")

        meetingUrlLiveData.postValue(meetingUrl)
    }

    override fun onJoinCall(conversationId: UUID, callId: UUID, callOrigin: String) {
        TeamsLogger.debug("Message", "onJoinCall, with conversationId = $conversationId, callId = $callId, callOrigin = $callOrigin")

        // The call id becomes a string paired with the origin; conversationId only appears in the
        // log.
        joinMeetingLiveData.postValue(callId.toString() to callOrigin)
    }

    /**
     * This does nothing, and no LiveData is posted for it.
     */
    override fun onShowSelectInviteesDialog() {}

    override fun onForceSpaceV1AdhocMeeting() {
        TeamsLogger.debug("Message", "onForceSpaceV1AdhocMeeting callback from _action")
        // The event always carries true, so only its arrival matters to observers.
        forceSpaceV1AdhocMeetingFragmentEvent.postValue(true)
    }

    override fun onErrorHappened(alert: MessageAlert) {
        _onError.postValue(alert)
    }
}
