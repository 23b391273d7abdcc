/*
 * Exposes a shared view model's meeting encryption info as LiveData. It registers as the callback
 * at construction. initialize seeds the LiveData with the current value, and later changes arrive
 * through onMeetingEncryptionInfoUpdate. onCleared unregisters.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo
import com.daltadex.scf.commonhead.viewmodels.IMeetingEncryptionInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingEncryptionInfoViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class MeetingEncryptionInfoViewModel(
    private val scfMeetingEncryptionInfoViewModel: IMeetingEncryptionInfoViewModel
) :
    ViewModel(),
    IMeetingEncryptionInfoViewModelCallback {

    open val meetingEncryptionInfoLiveData = MutableLiveData<MeetingEncryptionInfo>()

    init {
        scfMeetingEncryptionInfoViewModel.register(this)
    }

    open fun initialize(callId: String) {
        scfMeetingEncryptionInfoViewModel.initialize(callId)
        // Read right after initialize, so observers get a value without waiting for the first
        // update callback.
        val meetingEncryptionInfo: MeetingEncryptionInfo = scfMeetingEncryptionInfoViewModel.meetingEncryptionInfo
        meetingEncryptionInfoLiveData.postValue(meetingEncryptionInfo)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared, so no update callback is handled once the view model is
        // cleared.
        scfMeetingEncryptionInfoViewModel.unregisterAndDestructor()
    }

    fun sendUserActionTelemetry(actionFrom: String) {
        scfMeetingEncryptionInfoViewModel.sendUserActionTelemetry(actionFrom)
    }

    override fun onMeetingEncryptionInfoUpdate(meetingEncryptionInfo: MeetingEncryptionInfo) {
        TeamsLogger.info(
            "Meetings",
            "Meeting encryption info update"
        )
        meetingEncryptionInfoLiveData.postValue(meetingEncryptionInfo)
    }
}
