/*
 * Mirrors call health from scfCallHealthViewModel into LiveData. The constructor registers this
 * object as the checker's callback, and initialize starts the checker for one call and posts its
 * current snapshot. Later changes arrive through onInfoChanged, and onCleared unregisters and
 * destroys the checker. All updates use postValue, so they may come from any thread; when several
 * land before the main thread runs, observers see only the last.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallingHealthInfo
import com.daltadex.scf.commonhead.viewmodels.ICallingHealthCheckerViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingHealthCheckerViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class CallingHealthCheckerViewModel(
    private val scfCallHealthViewModel: ICallingHealthCheckerViewModel
) : ViewModel(), ICallingHealthCheckerViewModelCallback {

    private val healthInfoData: MutableLiveData<CallingHealthInfo> = MutableLiveData()
    open val healthInfo: LiveData<CallingHealthInfo> get() = healthInfoData

    init {
        TeamsLogger.debug("Calling", "init calling health checker view model")
        scfCallHealthViewModel.register(this)
    }

    open fun initialize(callId: String) {
        scfCallHealthViewModel.initialize(callId)
        healthInfoData.postValue(scfCallHealthViewModel.callingHealthInfo)
    }

    override fun onInfoChanged(info: CallingHealthInfo) {
        TeamsLogger.debug(
            "Calling",
            "callHealthInfo: type = ${info.healthInfoType}, badgeLabel = ${info.badgeLable}, notification = ${info.notification}"
        )
        healthInfoData.postValue(info)
    }

    override fun onCleared() {
        scfCallHealthViewModel.unregisterAndDestructor()
    }
}
