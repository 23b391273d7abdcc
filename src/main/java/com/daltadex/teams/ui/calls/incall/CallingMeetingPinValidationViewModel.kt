package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingPinValidationInfo
import com.daltadex.scf.commonhead.models.PinInfo
import com.daltadex.scf.commonhead.viewmodels.IMeetingPinValidationViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingPinValidationViewModelCallback

/**
 * Binds the shared meeting PIN view model to one call. The prompt comes back through
 * [meetingPinValidationInfo]; each checked PIN through [meetingPinInfo].
 */
open class CallingMeetingPinValidationViewModel(
    private val scfMeetingPinValidationViewModel: IMeetingPinValidationViewModel
) : ViewModel(), IMeetingPinValidationViewModelCallback {

    private val meetingPinValidationInfoData = MutableLiveData<MeetingPinValidationInfo?>()
    val meetingPinValidationInfo: LiveData<MeetingPinValidationInfo?> = meetingPinValidationInfoData

    private val meetingPinInfoData = MutableLiveData<PinInfo?>()
    val meetingPinInfo: LiveData<PinInfo?> = meetingPinInfoData

    init {
        scfMeetingPinValidationViewModel.register(this)
    }

    fun setCallId(callId: String, isHost: Boolean) {
        scfMeetingPinValidationViewModel.setCallId(callId, isHost)
        meetingPinValidationInfoData.value = scfMeetingPinValidationViewModel.getMeetingPinValidationInfo()
    }

    fun enterMeetingPin(pin: String) {
        scfMeetingPinValidationViewModel.enterMeetingPin(pin)
    }

    override fun onMeetingPinValidationInfoChanged(info: MeetingPinValidationInfo) {
        meetingPinValidationInfoData.postValue(info)
    }

    override fun onMeetingPinValidated(pinInfo: PinInfo) {
        meetingPinInfoData.postValue(pinInfo)
    }

    override fun onCleared() {
        scfMeetingPinValidationViewModel.unregisterAndDestructor()
        super.onCleared()
    }
}
