/*
 * Wraps a shared meeting-room-card view model and exposes its result as LiveData of Result. It
 * registers itself as that model's callback on construction and unregisters in onCleared.
 * initialize posts Loading and then starts a fetch, whose answer arrives in
 * onMeetingRoomCardFetched and is posted as Success.
 */
package com.daltadex.teams.ui.meetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingRoomCardModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingRoomCardViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingRoomCardViewModelCallback
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import java.util.UUID

open class MeetingRoomCardViewModel(private val scfMeetingRoomCardViewModel: IMeetingRoomCardViewModel) :
    ViewModel(), IMeetingRoomCardViewModelCallback {

    private var meetingRoomInfoLiveData = MutableLiveData<Result<MeetingRoomCardModel>>()

    init {
        // Registered before any initialize call, so the fetched card has a callback to reach.
        scfMeetingRoomCardViewModel.register(this)
    }

    fun initialize(contactId: UUID) {
        meetingRoomInfoLiveData.postValue(Result.Loading())
        TeamsLogger.debug("Meetings", "initialize contactId = $contactId")
        // For an id that fails isValidUuid no fetch starts, and the LiveData stays at Loading.
        if (contactId.isValidUuid()) {
            scfMeetingRoomCardViewModel.initialize(contactId)
            scfMeetingRoomCardViewModel.fetchMeetingRoomCard()
        } else {
            TeamsLogger.debug("Meetings", "initialize contactId is nullUuid")
        }
    }

    open fun getMeetingRoomCard(): LiveData<Result<MeetingRoomCardModel>> {
        return meetingRoomInfoLiveData
    }

    override fun onMeetingRoomCardFetched(meetingRoomCard: MeetingRoomCardModel) {
        TeamsLogger.debug("Meetings", "onMeetingRoomCardFetched meetingRoomCard = $meetingRoomCard")
        // postValue lets this callback come from any thread; observers receive it on the main
        // thread.
        meetingRoomInfoLiveData.postValue(Result.Success(meetingRoomCard))
    }

    override fun onCleared() {
        scfMeetingRoomCardViewModel.unregisterAndDestructor()
    }
}
