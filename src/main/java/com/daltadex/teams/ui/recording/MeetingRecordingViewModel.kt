package com.daltadex.teams.ui.recording

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingRecordingViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingRecordingViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

/**
 * Drives the recording player screen through the shared recording view model. When the
 * recording opens in the browser instead, the screen is asked to close.
 */
class MeetingRecordingViewModel(private val meetingRecordingViewModel: IMeetingRecordingViewModel) : ViewModel() {

    val closeFragmentEvent = SingleLiveEvent<Unit>()

    fun initialise(recordingId: String, containerId: String) {
        meetingRecordingViewModel.initialize(recordingId, containerId)
    }

    fun register(callback: IMeetingRecordingViewModelCallback) {
        meetingRecordingViewModel.register(callback)
    }

    fun unregister() {
        meetingRecordingViewModel.unregister()
    }

    fun fetchBrowserPage() {
        if (meetingRecordingViewModel.isMeetingContentInBrowser) {
            meetingRecordingViewModel.launchRecordingInBrowser()
            closeFragmentEvent.postValue(Unit)
        } else {
            // The page arrives through IMeetingRecordingViewModelCallback.onWebUrlHTMLReceived.
            meetingRecordingViewModel.fetchWebUrlHTML()
        }
    }
}
