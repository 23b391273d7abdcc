/*
 * Exposes meeting container details and recordings to the UI as LiveData, backed by an
 * IMeetingContainerDetailsViewModel that it registers with on construction and unregisters from in
 * onCleared. Details arrive two ways: getMeetingContainerDetails posts the result of a direct
 * lookup, and onContainerDetailsUpdated posts later pushes into the same LiveData. Recordings
 * arrive only through the callback, after getMeetingContainerRecordings starts the request. The
 * join-by-phone, link and password helpers read the LiveData's current value, so they give empty
 * or false until a posted value has been delivered.
 */
package com.daltadex.teams.ui.meetingcontent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.scf.commonhead.viewmodels.IMeetingContainerDetailsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingContainerDetailsViewModelCallback
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import java.util.UUID

class MeetingContainerDetailsViewModel(
    private val scfMeetingContainerDetailsViewModel: IMeetingContainerDetailsViewModel,
    private val mobileSettingsViewModel: MobileSettingsViewModel
) : ViewModel(), IMeetingContainerDetailsViewModelCallback {

    private val meetingContainerDetailsLiveData = MutableLiveData<MeetingContainerDetails>()
    private val meetingContainerRecordingsLiveData =
        MutableLiveData<List<MeetingContainerDetailsRecording>>()

    init {
        // Callbacks can arrive as soon as construction finishes; this registration is paired with
        // unregisterAndDestructor in onCleared.
        scfMeetingContainerDetailsViewModel.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfMeetingContainerDetailsViewModel.unregisterAndDestructor()
    }

    fun getMeetingContainerDetails(meetingContainerId: UUID): MutableLiveData<MeetingContainerDetails> {
        // postValue delivers on the main thread later, so a caller reading value right after this
        // returns may not see this result yet.
        meetingContainerDetailsLiveData.postValue(
            scfMeetingContainerDetailsViewModel.getMeetingContainerDetails(
                meetingContainerId.toString()
            )
        )
        return meetingContainerDetailsLiveData
    }

    /**
     * Each call-in number becomes its label and number on two lines, with a newline between
     * entries and none at the end; labels A and B with numbers 1 and 2 give "A\n1\nB\n2". It is
     * empty when no details or audio details have been posted.
     */
    fun getJoinByPhoneContent(): String {
        val callInNumbers =
            meetingContainerDetailsLiveData.value?.meetingInformation?.audioDetails
        val stringBuilder = StringBuilder()
        callInNumbers?.let {
            for (callInNumber in it.callInNumbers) {
                stringBuilder.append(callInNumber.label).append("\n")
                    .append(callInNumber.number)
                if (it.callInNumbers.indexOf(callInNumber) != it.callInNumbers.lastIndex) {
                    stringBuilder.append("\n")
                }
            }
        }
        return stringBuilder.toString()
    }

    fun shouldShowJoinByPhoneContent(): Boolean {
        val numbers =
            meetingContainerDetailsLiveData.value?.meetingInformation?.audioDetails?.callInNumbers
        return !numbers.isNullOrEmpty()
    }

    fun getInMeetingChatId(meetingContainerId: UUID): String {
        return scfMeetingContainerDetailsViewModel.getInMeetingChatId(meetingContainerId.toString())
    }

    fun getMeetingContainerRecordings(meetingContainerId: UUID): MutableLiveData<List<MeetingContainerDetailsRecording>> {
        // Returns at once; the list is filled only when the backing object calls
        // onContainerRecordingsUpdated.
        scfMeetingContainerDetailsViewModel.getMeetingContainerRecordings(meetingContainerId.toString())
        return meetingContainerRecordingsLiveData
    }

    fun getMeetingInfoString(meetingContainerId: String): String {
        return scfMeetingContainerDetailsViewModel.getMeetingInfoCopiedString(meetingContainerId)
    }

    fun hasMeetingLink(): Boolean {
        // Unposted details, a null link and an empty link all count as no link.
        return !meetingContainerDetailsLiveData.value?.meetingLink.isNullOrEmpty()
    }

    fun hasMeetingPassword(): Boolean {
        return !meetingContainerDetailsLiveData.value?.meetingInformation?.meetingPassword.isNullOrEmpty()
    }

    override fun onContainerDetailsUpdated(containerDetails: MeetingContainerDetails) {
        meetingContainerDetailsLiveData.postValue(containerDetails)
    }

    override fun onContainerRecordingsUpdated(containerRecordings: List<MeetingContainerDetailsRecording>) {
        // Sorted by publishTime ascending, so the oldest recording comes first.
        meetingContainerRecordingsLiveData.postValue(containerRecordings.sortedBy { it.publishTime })
    }
}
