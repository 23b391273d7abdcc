/*
 * Bridges a shared meeting-invite view model to Android LiveData: it registers itself as that
 * model's callback on construction, then posts the model's current meetingDetails to observers
 * whenever a conversation is set or details arrive.
 */
package com.daltadex.teams.ui.spaceball

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ManualMeetingInvite
import com.daltadex.scf.commonhead.viewmodels.IManualMeetingInviteCallback
import com.daltadex.scf.commonhead.viewmodels.IManualMeetingInviteViewModel
import com.daltadex.teams.logging.TeamsLogger

class ManualMeetingInviteViewModel(
    private val scfManualMeetingInviteViewModel: IManualMeetingInviteViewModel
) : ViewModel(), IManualMeetingInviteCallback {

    companion object {
        const val TAG = "ManualMeetingInviteViewModel"
    }

    private val liveManualMeetingInviteInfo = MutableLiveData<ManualMeetingInvite>()
    val manualMeetingInviteInfo: LiveData<ManualMeetingInvite> = liveManualMeetingInviteInfo

    init {
        scfManualMeetingInviteViewModel.register(this)
    }

    /**
     * Posts the details read right after initialize, so observers see whatever the shared model
     * holds before any callback arrives.
     */
    fun setConversationId(conversationId: String) {
        scfManualMeetingInviteViewModel.initialize(conversationId)
        liveManualMeetingInviteInfo.postValue(scfManualMeetingInviteViewModel.meetingDetails)
    }

    /**
     * Ignores the argument and rereads meetingDetails from the shared model; postValue lets this
     * be called from any thread.
     */
    override fun onMeetingDetails(meetingDetails: ManualMeetingInvite) {
        TeamsLogger.debug(TAG, "onMeetingDetails")
        liveManualMeetingInviteInfo.postValue(scfManualMeetingInviteViewModel.meetingDetails)
    }
}
