/*
 * Adapts a shared breakout session view model for Android lifecycle use. It registers itself as
 * that model's callback at construction and unregisters in onCleared. initialize, join, close and
 * canToggle pass straight through. Opening is asynchronous: openBreakoutSession raises the loading
 * flag and calls the shared model on the IO dispatcher, and the result comes back through
 * onMeetingBreakoutSessionOpenStatusChanged as a one-shot event.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification
import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionControl
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BreakoutSessionViewModel constructor(private val scfBreakoutSessionViewModel: IBreakoutSessionViewModel) :
    ViewModel(), IBreakoutSessionViewModelCallback {

    val meetingBreakoutOpenStatus = SingleLiveEvent<MeetingBreakoutOpenStatus>()
    val closeCallParticipantListFragmentEvent = SingleLiveEvent<Boolean>()
    /**
     * Starts false and is set true by openBreakoutSession. Only a failed open status resets it
     * here; a successful one leaves it true.
     */
    val loadingBreakoutSessionStatus = MutableLiveData(false)

    init {
        scfBreakoutSessionViewModel.register(this)
    }

    fun initialize(id: String) {
        scfBreakoutSessionViewModel.initialize(id)
    }

    fun joinBreakoutSession() {
        scfBreakoutSessionViewModel.joinBreakoutSession()
    }

    override fun onMeetingBreakoutSessionOpenStatusChanged(
        callId: String,
        openStatus: MeetingBreakoutOpenStatus
    ) {
        // postValue works from any thread, so this callback may post no matter which thread
        // delivers it.
        if (!openStatus.success)
            loadingBreakoutSessionStatus.postValue(false)
        meetingBreakoutOpenStatus.postValue(openStatus)
    }

    /**
     * Session change notifications are received but ignored.
     */
    override fun onMeetingBreakoutSessionChanged(
        callId: String,
        breakoutSession: MeetingBreakoutSessionControl,
        notification: MeetingBreakoutNotification
    ) {

    }

    fun openBreakoutSession() {
        loadingBreakoutSessionStatus.postValue(true)
        // Loading is posted before the launch so the UI can show progress while the open call runs
        // off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            scfBreakoutSessionViewModel.openBreakoutSession()
        }
    }

    fun closeBreakoutSession() {
        scfBreakoutSessionViewModel.closeBreakoutSession()
    }

    fun canToggleBreakoutSession(): Boolean {
        return scfBreakoutSessionViewModel.canToggleBreakoutSession()
    }

    override fun onCleared() {
        super.onCleared()
        scfBreakoutSessionViewModel.unregister()
    }
}
