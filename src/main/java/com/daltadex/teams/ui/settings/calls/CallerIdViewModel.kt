/*
 * Adapts an ICallerIdViewModel callback API to LiveData for the UI. It registers itself in init
 * and unregisters in onCleared. selectCallerId shows the progress banner and delegates the call.
 * The result callback hides the banner, then either refetches the menu info and fires a one-shot
 * navigate-back event, or shows the error banner. Every update uses postValue, so callbacks may
 * arrive on any thread.
 */
package com.daltadex.teams.ui.settings.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallerIdLineInfo
import com.daltadex.scf.commonhead.models.CallerIdMenuInfo
import com.daltadex.scf.commonhead.viewmodels.ICallerIdViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallerIdViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

open class CallerIdViewModel(private val scfCallerIdViewModel : ICallerIdViewModel)
    : ViewModel(), ICallerIdViewModelCallback {

    val callerIdMenuInfo = MutableLiveData<CallerIdMenuInfo>()
    val showProgressBanner = MutableLiveData<Boolean>()
    val showErrorBanner = MutableLiveData<Boolean>()
    /**
     * A single-shot event, so navigation back fires once per successful selection.
     */
    val navigateBackLiveData = SingleLiveEvent<Boolean>()

    init {
        // Callbacks can arrive as soon as construction finishes.
        scfCallerIdViewModel.register(this)
    }

    fun fetchCallerIdMenuInfo() {
        scfCallerIdViewModel.fetchCallerIdMenuInfo()
    }

    override fun onCallerIdLinesUpdated(success: Boolean, callerIdMenuInfo: CallerIdMenuInfo) {
        // The success flag is ignored; the menu info is posted either way.
        this.callerIdMenuInfo.postValue(callerIdMenuInfo)
    }

    override fun onCallerIdLineSet(success: Boolean) {
        showProgressBanner.postValue(false)
        if (success) {
            // Refetching refreshes callerIdMenuInfo so it reflects the new selection.
            fetchCallerIdMenuInfo()
            navigateBackLiveData.postValue(true)
        } else {
            showErrorBanner.postValue(true)
        }
    }

    // Separate JVM name so it does not clash with the callerIdMenuInfo property getter
    @JvmName("getCallerIdMenuInfo_2")
    fun getCallerIdMenuInfo(): CallerIdMenuInfo = scfCallerIdViewModel.callerIdMenuInfo

    fun selectCallerId(callerIdLineInfo: CallerIdLineInfo) {
        // Posted before delegating, so the later false from onCallerIdLineSet is the value that
        // remains.
        showProgressBanner.postValue(true)
        scfCallerIdViewModel.selectCallerId(callerIdLineInfo)
    }

    override fun onCleared() {
        // Releases the registration made in init.
        scfCallerIdViewModel.unregisterAndDestructor()
    }
}
