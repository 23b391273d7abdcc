/*
 * Adapts a meeting-details engine, reached through IMeetingDetailsViewModel, into an Android
 * ViewModel for a meeting details screen. The instance registers itself as the engine's callback
 * target when it is built. initialize loads a meeting, and both that call and
 * onMeetingDetailsChanged post details into one LiveData, from which the delete, edit and
 * room-booking flags are mapped. Dialog, banner and forwarded-info state are plain holders that
 * the UI sets directly. Helper functions derive list items, dial-in sequences and visibility flags
 * from a MeetingDetails argument without writing this class's fields, and onCleared unregisters
 * from the engine.
 */
package com.daltadex.teams.appshared.meetings.details

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsCallback
import com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsViewModel
import com.daltadex.teams.appshared.utils.isSameAs
import com.daltadex.teams.appshared.utils.isValidUuid
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class MeetingDetailsViewModel(
    application: Application,
    private val scfMeetingDetailsViewModel: IMeetingDetailsViewModel
) :
    AndroidViewModel(application), IMeetingDetailsCallback {

    /**
     * Read before every loop pass in fetchCallTimer, so setting it to false ends a running flow
     * after its current one-second delay.
     */
    var fetchTimerEnabled: Boolean = false
    /**
     * Seeded with an empty MeetingDetails so the mapped flags have a value before the engine first
     * reports.
     */
    private val _meetingDetailsLiveData = MutableLiveData(MeetingDetails())
    val meetingDetailsLiveData: LiveData<MeetingDetails> = _meetingDetailsLiveData

    val hasMeetingForwarded = ObservableField(false)
    val meetingForwardedInfo = ObservableField("")

    val canDeleteMeeting: LiveData<Boolean> = _meetingDetailsLiveData.map { it.canDelete }
    val canEditMeeting: LiveData<Boolean> = _meetingDetailsLiveData.map { it.canEdit }
    val canUpdateMeetingLocation: LiveData<Boolean> = _meetingDetailsLiveData.map { it.showBookRoom }

    val showDeleteMeetingDialog = mutableStateOf(false)
    private val _deleteMeetingSeriesLiveData = MutableLiveData<Boolean>()
    val deleteMeetingSeriesLiveData: LiveData<Boolean> = _deleteMeetingSeriesLiveData

    private val _showMeetingRoomStatusBanner = MutableLiveData<Boolean>()
    val showMeetingRoomStatusBanner: LiveData<Boolean> = _showMeetingRoomStatusBanner

    init {
        // Callbacks can arrive as soon as construction finishes, which is why onCleared must
        // unregister.
        scfMeetingDetailsViewModel.register(this)
    }

    /**
     * If the LiveData held no value, the safe call would give null and toString would return the
     * text "null" instead of throwing.
     */
    val conversationId: String get() = meetingDetailsLiveData.value?.conversationId.toString()

    fun initialize(meetingId: UUID, eventId: String) {
        // The three trailing string arguments are passed empty, and the details are read back at
        // once so the screen shows what the engine already holds before any callback.
        scfMeetingDetailsViewModel.initialize(meetingId.toString(), eventId, "", "", "")
        updateMeetingDetails(scfMeetingDetailsViewModel.meetingDetails)
    }

    fun startCall(): JoinCallInfo {
        return scfMeetingDetailsViewModel.joinCall()
    }

    fun onShowDeleteMeetingConfirmation(showDialog: Boolean = false) {
        showDeleteMeetingDialog.value = showDialog
    }

    private fun updateMeetingDetails(meetingDetails: MeetingDetails) {
        // postValue can be called from any thread and the value is delivered later on the main
        // thread; two posts before delivery keep only the last.
        _meetingDetailsLiveData.postValue(meetingDetails)
    }

    fun showMeetingForwardedInfo(showForwardedInfo: Boolean, meetingForwardInfo: String = "") {
        hasMeetingForwarded.set(showForwardedInfo)
        meetingForwardedInfo.set(meetingForwardInfo)
    }

    override fun onMeetingRemoved() {
    }

    fun deleteMeeting(operateOnSeries: Boolean = false) {
        scfMeetingDetailsViewModel.deleteMeeting(operateOnSeries)
    }

    fun showMeetingRoomForwardedStatus(showBanner: Boolean = false) {
        _showMeetingRoomStatusBanner.value = showBanner
    }

    fun onDeleteOptionConfirmed(deleteSeries: Boolean = false) {
        _deleteMeetingSeriesLiveData.value = deleteSeries
    }

    /**
     * Adds one sequence per call-in number, in source order, so two numbers give two entries; a
     * null details object, webex detail, audio or number list yields an empty list.
     */
    fun getOneTapDialInJoinInfo(meetingDetails: MeetingDetails?): List<DialInJoinSequence> {
        val dialInJoinSequences = mutableListOf<DialInJoinSequence>()

        meetingDetails?.webexMeetingDetail?.apply {
            audio?.callInNumbers?.forEach {
                dialInJoinSequences.add(
                    DialInJoinSequence(
                        it.tollFree,
                        it.number,
                        scfMeetingDetailsViewModel.getAutoDialInString(it.number)
                    )
                )
            }
        }

        return dialInJoinSequences
    }

    override fun onCleared() {
        // Unregistering before super.onCleared stops further callbacks from reaching this cleared
        // instance.
        scfMeetingDetailsViewModel.unregisterAndDestructor()
        super.onCleared()
    }

    override fun onMeetingDetailsChanged(
        meetingDetails: MeetingDetails,
        success: Boolean
    ) {
        updateMeetingDetails(meetingDetails)
    }

    fun anyJoinInfoExists(meetingDetails: MeetingDetails): Boolean =
        with(meetingDetails) {
            // True when at least one of these eight fields is non-empty, and false only when all
            // of them are empty.
            meetingLink.isNotEmpty() ||
                    meetingNumber.isNotEmpty() ||
                    webexMeetingDetail.password.isNotEmpty() ||
                    webexMeetingDetail.video.videoAddress.isNotEmpty() ||
                    webexMeetingDetail.video.dialingIPAddress.isNotEmpty() ||
                    webexMeetingDetail.audio.accessCode.isNotEmpty() ||
                    webexMeetingDetail.audio.audioPassword.isNotEmpty() ||
                    webexMeetingDetail.audio.globalCallinNumberWebLink.isNotEmpty()
        }

    fun isCollabSpaceButtonVisible(meetingDetails: MeetingDetails) =
        meetingDetails.canChat && meetingDetails.conversationId.isValidUuid

    fun isJoinButtonVisible(meetingDetails: MeetingDetails) = meetingDetails.canJoinMeeting

    fun isOrganiser(item: MeetingDetailsPeopleItem) =
        UUID.fromString(item.organizerId).isSameAs(item.meetingDetailsParticipant.contactId)

    fun transformMeetingDetails(meetingDetails: MeetingDetails): List<MeetingDetailsListItem> =
        mutableListOf<MeetingDetailsListItem>().apply {
            // The header always comes first. After it, each participant that is not a meeting room
            // gets one people item, so three participants including one room give three items.
            this.add(MeetingDetailsHeaderItem(meetingDetails))
            meetingDetails.participants.forEach {
                if (!it.isMeetingRoom) {
                    add(MeetingDetailsPeopleItem(it, meetingDetails.organizerId.toString()))
                }
            }
        }

    fun getMeetingInvitees(meetingDetails: MeetingDetails) =
        meetingDetails.participants.filter { !it.isMeetingRoom }

    fun getMeetingRooms(meetingDetails: MeetingDetails) =
        meetingDetails.participants.filter { it.isMeetingRoom }

    fun showRSVP(meetingDetails: MeetingDetails): Boolean = meetingDetails.showRSVPButtons

    fun setRSVPStatus(status: MeetingRSVPStatus, operateOnSeries: Boolean) {
        scfMeetingDetailsViewModel.setMeetingRSVPStatus(status, operateOnSeries)
    }

    // Emits the joined-call text once per second while the timer is enabled.
    open fun fetchCallTimer(callId: String): Flow<String> = flow {
        // The flag is checked before each emit, so if it is false when collection starts, nothing
        // is emitted.
        while (fetchTimerEnabled) {
            emit(scfMeetingDetailsViewModel.getJoinedCallText(callId))
            delay(1000)
        }
    }
}
