/*
 * Adapts an SCF home tab meetings view model to Android by registering as its callback on
 * construction and unregistering in onCleared. Meeting info reaches homeTabMeetings both when SCF
 * reports a change and when getHomeTabMeetingsInfo is called, and fetchCallTimer separately polls
 * the joined-call text for one call.
 */
package com.daltadex.teams.ui.hometab

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.HomeTabMeetingsInfo
import com.daltadex.scf.commonhead.viewmodels.IHomeTabMeetingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IHomeTabMeetingsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class HomeTabMeetingsViewModel(private val scfHomeTabMeetingsViewModel: IHomeTabMeetingsViewModel) : ViewModel(),
    IHomeTabMeetingsViewModelCallback {
    val homeTabMeetings = SingleLiveEvent<HomeTabMeetingsInfo>()

    /**
     * Checked when the timer flow starts and after each emission; if false at collection the flow
     * completes without emitting, and clearing it stops a running flow right after its next
     * emission.
     */
    var fetchTimerEnabled = false

    init {
        scfHomeTabMeetingsViewModel.register(this)
    }

    override fun onHomeTabMeetingsInfoChanged(homeTabMeetingsInfo: HomeTabMeetingsInfo) {
        super.onHomeTabMeetingsInfoChanged(homeTabMeetingsInfo)
        homeTabMeetings.postValue(homeTabMeetingsInfo)
    }

    /**
     * Gets the [HomeTabMeetingsInfo] from SCF and posts it to [homeTabMeetings].
     */
    open fun getHomeTabMeetingsInfo() {
        val homeTabMeetingsInfo = scfHomeTabMeetingsViewModel.getHomeTabMeetingsInfo()
        homeTabMeetings.postValue(homeTabMeetingsInfo)
    }

    fun fetchCallTimer(callId: String): Flow<String> = flow {
        if (!fetchTimerEnabled) {
            return@flow
        }
            // The first text arrives about one second after collection starts, then roughly every
            // second plus the time getJoinedCallText takes.
            delay(1000)

        do {
            val callSubtext = scfHomeTabMeetingsViewModel.getJoinedCallText(callId.toUuid())
            emit(callSubtext)
            if (!fetchTimerEnabled) {
                break
            }
             delay(1000)
        } while (true)
    }

    override fun onCleared() {
        scfHomeTabMeetingsViewModel.unregisterAndDestructor()
        super.onCleared()
    }
}
