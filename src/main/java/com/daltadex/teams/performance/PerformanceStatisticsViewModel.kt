/*
 * Bridges a statistics source to LiveData. The class registers itself as the source's callback
 * when it is built, and on each change posts the full list, the CPU list and the memory list to
 * three LiveData fields that UI code observes. clear unregisters it from the source.
 */
package com.daltadex.teams.performance

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.PerformanceStatistics
import com.daltadex.scf.commonhead.viewmodels.IPerformanceStatisticsViewModel
import com.daltadex.scf.commonhead.viewmodels.IPerformanceStatisticsViewModelCallback

open class PerformanceStatisticsViewModel(
        private val scfMediaStatisticsViewModel: IPerformanceStatisticsViewModel
) : IPerformanceStatisticsViewModelCallback {

    val performanceStatisticsUpdateEvent = MutableLiveData<List<PerformanceStatistics>>()
    val cpuStatisticsUpdateEvent = MutableLiveData<List<PerformanceStatistics>>()
    val memoryStatisticsUpdateEvent = MutableLiveData<List<PerformanceStatistics>>()

    init {
        scfMediaStatisticsViewModel.register(this)
    }

    fun getPerformanceStatistics(): List<PerformanceStatistics> {
        return scfMediaStatisticsViewModel.performanceStatistics
    }

    fun needShowPerformanceTab(): Boolean {
        return scfMediaStatisticsViewModel.isPerformanceStatisticsMonitorStated
    }

    /**
     * postValue lets the source call this from any thread. Observers receive the values on the
     * main thread, and several posts made before delivery may collapse into the latest one.
     */
    override fun onPerformanceStatisticsChanged() {
        performanceStatisticsUpdateEvent.postValue(getPerformanceStatistics())
        cpuStatisticsUpdateEvent.postValue(scfMediaStatisticsViewModel.cpuStatistics)
        memoryStatisticsUpdateEvent.postValue(scfMediaStatisticsViewModel.memoryStatistics)
    }

    fun clear(){
        scfMediaStatisticsViewModel.unregisterAndDestructor()
    }
}
