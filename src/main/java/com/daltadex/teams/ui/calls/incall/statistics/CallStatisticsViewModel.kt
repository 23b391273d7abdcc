/*
 * Exposes a call's audio, video and share statistics to the UI by wrapping an injected media
 * statistics view model. It registers as that model's callback on construction, and
 * initialize(callId) starts statistics for a call. On each update callback it re-reads all three
 * categories and posts them into separate LiveData streams, which getLiveData picks by filter.
 * When the view model is cleared it tears the wrapped model down.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallStatistics
import com.daltadex.scf.commonhead.models.MediaStats
import com.daltadex.scf.commonhead.models.StatisticsFilter
import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsViewModel

open class CallStatisticsViewModel(private val scfMediaStatisticsViewModel: IMediaStatisticsViewModel) : ViewModel(), IMediaStatisticsModelCallback {

    private val audioStatisticsUpdateEvent = MutableLiveData<List<CallStatistics>>()
    private val videoStatisticsUpdateEvent = MutableLiveData<List<CallStatistics>>()
    private val shareStatisticsUpdateEvent = MutableLiveData<List<CallStatistics>>()

    /**
     * Only getCurrentStatistics reads this, and nothing in this class reassigns it, so it stays
     * Audio.
     */
    private var statisticsFilter: StatisticsFilter = StatisticsFilter.Audio

    init {
        // Registration happens before initialize(callId) is called, so this object is the callback
        // from construction on.
        scfMediaStatisticsViewModel.register(this)
    }

    /**
     * The wrapped model is uninitialized first and then unregistered, so update callbacks can
     * still reach this object while it shuts down.
     */
    override fun onCleared() {
        scfMediaStatisticsViewModel.uninitialize()
        scfMediaStatisticsViewModel.unregister()
    }

    open fun initialize(callId: String) {
        scfMediaStatisticsViewModel.initialize(callId)
    }

    fun getLiveData(filter: StatisticsFilter): MutableLiveData<List<CallStatistics>> {
        return when (filter) {
            StatisticsFilter.Audio -> {
                audioStatisticsUpdateEvent
            }
            StatisticsFilter.Video -> {
                videoStatisticsUpdateEvent
            }
            else -> {
                shareStatisticsUpdateEvent
            }
        }
    }

    open fun getStatistics(filter: StatisticsFilter): List<CallStatistics> {
        return scfMediaStatisticsViewModel.getCallStatistics(filter)
    }

    open fun getCurrentStatistics(): List<CallStatistics> {
        return scfMediaStatisticsViewModel.getCallStatistics(statisticsFilter)
    }

    open fun getStatisticValue(stat: MediaStats): String {
        return scfMediaStatisticsViewModel.getValue(stat)
    }

    // region IMediaStatisticsModelCallback
    override fun onMediaStatisticsUpdated() {
        // postValue lets this callback run off the main thread; if several updates come before the
        // main thread runs, observers get only the latest list.
        audioStatisticsUpdateEvent.postValue(getStatistics(StatisticsFilter.Audio))
        videoStatisticsUpdateEvent.postValue(getStatistics(StatisticsFilter.Video))
        shareStatisticsUpdateEvent.postValue(getStatistics(StatisticsFilter.Share))
    }
    // endregion
}
