/*
 * Bridges a shared meeting-info view model into Android LiveData. The init block registers this
 * object as that model's callback. initialize points it at one call and posts the current
 * snapshot, and onMeetingInfoUpdate posts each later update. onCleared unregisters when the
 * ViewModel is discarded.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.MeetingInformation
import com.daltadex.scf.commonhead.viewmodels.IMeetingInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingInfoViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class MeetingInfoViewModel(private val scfMeetingInfoViewModel: IMeetingInfoViewModel) :
    ViewModel(),
    IMeetingInfoViewModelCallback {

    open var meetingInfoLiveData = MutableLiveData<MeetingInformation>()
    open fun initialize(callId: String) {
        // A repeated call with the same id does nothing, so a recreated screen neither
        // re-initializes the shared model nor reposts the snapshot.
        if (this.callId != callId) {
            this.callId = callId
            scfMeetingInfoViewModel.initialize(callId)
            val meetingInfo = scfMeetingInfoViewModel.meetingInfo
            // The snapshot is posted right away, so observers get a value before any update
            // callback arrives.
            meetingInfoLiveData.postValue(meetingInfo)
        }
    }

    private var callId: String = ""

    override fun onCleared() {
        super.onCleared()
        scfMeetingInfoViewModel.unregisterAndDestructor()
    }

    val meetingShareContent: String
        get() = scfMeetingInfoViewModel.shareContent

    open fun sendUserActionTelemetry(actionFrom: String) {
        scfMeetingInfoViewModel.sendUserActionTelemetry(actionFrom)
    }

    init {
        scfMeetingInfoViewModel.register(this)
    }

    override fun onMeetingInfoUpdate(meetingInformation: MeetingInformation) {
        TeamsLogger.info(
            "Meetings",
            "Meeting info update, meetingTitle: ${meetingInformation.meetingInfoHeader.meetingTitle}"
        )
        // postValue accepts calls from any thread and delivers on the main thread; rapid posts may
        // collapse so that only the last is dispatched.
        meetingInfoLiveData.postValue(meetingInformation)
    }
}
