/*
 * Wraps the shared cobranding source in an Android ViewModel. On construction it registers itself
 * as the source's callback, takes a snapshot of the current info and color flags under a lock, and
 * publishes the info through LiveData. Each later change repeats that snapshot and posts it with
 * postValue, which may be called from any thread. onCleared unregisters from the source.
 */
package com.daltadex.teams.ui.cobranding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CobrandingInfo
import com.daltadex.scf.commonhead.viewmodels.ICobrandingViewModel
import com.daltadex.scf.commonhead.viewmodels.ICobrandingViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class CobrandingViewModel(private val cobrandingViewModel: ICobrandingViewModel): ViewModel(),
    ICobrandingViewModelCallback {
    var hasAnyColor = false
        private set
    var hasOnlyLegacyColor = false
        private set
    var cobrandingInfo: CobrandingInfo? = null
        private set
    open val cobrandingInfoLiveData = MutableLiveData<CobrandingInfo>()
    val mutex = Any()

    init {
        // Register for updates, then load the current cobranding state once
        cobrandingViewModel.register(this)
        // The two color flags are queried from the source when update runs, not read from the
        // passed info.
        update(cobrandingViewModel.cobrandingInfo)
        cobrandingInfo?.let {
            // This is posted only when the info is non-null, so the LiveData has no value until
            // the source supplies some.
            cobrandingInfoLiveData.postValue(it)
        }
    }

    override fun onCleared() {
        cobrandingViewModel.unregisterAndDestructor()
    }

    override fun onChanged(updatedCobrandingInfo: CobrandingInfo) {
        TeamsLogger.debug("Cobranding", "onChanged")
        update(updatedCobrandingInfo)
        cobrandingInfoLiveData.postValue(cobrandingInfo)
    }

    private fun update(updatedCobrandingInfo: CobrandingInfo?) {
        // The lock changes all three fields as one step for readers that also synchronize on
        // mutex.
        synchronized(mutex) {
            hasAnyColor = cobrandingViewModel.hasAnyMobileColor()
            hasOnlyLegacyColor = cobrandingViewModel.hasOnlyLegacyMobileColor()
            cobrandingInfo = updatedCobrandingInfo
        }
    }
}
