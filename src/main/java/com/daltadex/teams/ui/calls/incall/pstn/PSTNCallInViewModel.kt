/*
 * Adapts the shared dial-in view model to an Android ViewModel. Construction registers this object
 * as its callback, and each dial-in info update is republished through LiveData. Callers pass the
 * call id to initialized after construction. onCleared unregisters and tears down the shared
 * model, so the wrapper must not be used after that.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CallingPSTNCallInInfo
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallInViewModel
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallInViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class PSTNCallInViewModel(private val scfPSTNCallInViewModel: IPSTNCallInViewModel) :
    ViewModel(), IPSTNCallInViewModelCallback {
    private val pstnCallInInfoData = MutableLiveData<CallingPSTNCallInInfo>()

    init {
        scfPSTNCallInViewModel.register(this)
    }

    override fun onCleared() {
        scfPSTNCallInViewModel.unregisterAndDestructor()
    }

    fun initialized(callId: String) {
        scfPSTNCallInViewModel.initialize(callId)
    }

    fun getPSTNCallInInfoData(): MutableLiveData<CallingPSTNCallInInfo> {
        return pstnCallInInfoData
    }

    override fun onPSTNCallInInfoUpdated(info: CallingPSTNCallInInfo) {
        TeamsLogger.debug("Calling", "[pstn] onPSTNCallInInfoUpdated, PSTNDialinStatus: ${info.pstnDialinStatus}")
        // postValue can be called from any thread and delivers on the main thread; if several
        // updates arrive before delivery, observers see only the last one.
        pstnCallInInfoData.postValue(info)
    }
    fun getSupportInterpretationAlertText(): String {
        return scfPSTNCallInViewModel.getSupportInterpretationAlertText()
    }
    fun getAutoDialInString(accessNumber: String, accessCode: String, attendeeId: String): String {
        return scfPSTNCallInViewModel.getAutoDialInString(accessNumber, accessCode, attendeeId)
    }
}
