/*
 * Turns callbacks from the wrapped IMobileBannerViewModel into LiveData for the UI. It registers
 * itself in init and seeds currentStatus from the wrapped model. After that, only a status that
 * differs from the stored one is posted. The LiveData holds no value until the first change, so
 * the initial status has to be read from currentMobileBannerStatus. Banner info and sync
 * completion are read straight from the wrapped model.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.MobileBannerInfo
import com.daltadex.scf.commonhead.models.MobileBannerStatus
import com.daltadex.scf.commonhead.viewmodels.IMobileBannerViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileBannerViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class MobileBannerViewModel(private val ucfMobileBannerViewModel: IMobileBannerViewModel) :
        IMobileBannerViewModelCallback {
    private val liveMobileBannerStatus = MutableLiveData<MobileBannerStatus>()
    /**
     * Mirrors the last status seen, so repeated callbacks can be dropped.
     */
    private var currentStatus: MobileBannerStatus

    val mobileBannerStatus: LiveData<MobileBannerStatus>
        get() = liveMobileBannerStatus

    val currentMobileBannerStatus: MobileBannerStatus
        get() {
            TeamsLogger.debug(TAG, "current status: $currentStatus")
            return currentStatus
        }

    /**
     * Read from the wrapped model on every access, never cached.
     */
    val mobileBannerInfo: MobileBannerInfo
        get() = ucfMobileBannerViewModel.mobileBannerInfo

    fun hasSyncCompleted(): Boolean {
        return ucfMobileBannerViewModel.hasSyncCompleted()
    }

    init {
        // Registers before reading the initial status, so later changes reach
        // onMobileBannerStatusChanged.
        ucfMobileBannerViewModel.register(this)
        currentStatus = ucfMobileBannerViewModel.mobileBannerStatus
    }

    override fun onMobileBannerStatusChanged(newStatus: MobileBannerStatus) {
        TeamsLogger.debug(TAG, "onMobileBannerStatusChanged: $currentStatus -> $newStatus")
        if (newStatus != currentStatus) {
            currentStatus = newStatus
            // postValue can be called from any thread, and observers receive the value later on
            // the main thread. currentStatus updates at once, so repeats are dropped even before
            // delivery.
            liveMobileBannerStatus.postValue(newStatus)

        }
    }

    companion object {
        private const val TAG = "MobileBannerViewModel"
    }
}
