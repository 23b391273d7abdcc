/*
 * Adapts the shared call-me view model for the UI. Construction registers this object as the
 * callback and publishes the current call-me info at once, so observers have a value before any
 * update arrives. Later updates go out through the same LiveData, and onCleared unregisters and
 * tears down the shared model.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallMeViewModel
import com.daltadex.scf.commonhead.viewmodels.IPSTNCallMeViewModelCallback

class PSTNCallMeViewModel(private val scfPSTNCallMeViewModel: IPSTNCallMeViewModel) :
    ViewModel(), IPSTNCallMeViewModelCallback {

    private val pstnCallMeInfoData = MutableLiveData<CallingPSTNCallMeInfo>()

    /**
     * switchToCallMe sends whatever is held here, so the UI must set the chosen number first;
     * otherwise the default-constructed number is sent.
     */
    var selectedCallMePhoneNumber: CallMePhoneNumber = CallMePhoneNumber()

    init {
        scfPSTNCallMeViewModel.register(this)
        // This snapshot is read after register, so any change made after the read still arrives
        // through onPSTNCallMeInfoUpdate.
        pstnCallMeInfoData.postValue(scfPSTNCallMeViewModel.getPSTNCallMeInfo())
    }

    override fun onCleared() {
        scfPSTNCallMeViewModel.unregisterAndDestructor()
    }

    fun initialized(callId: String) {
        scfPSTNCallMeViewModel.initialize(callId)
    }

    fun switchToCallMe() {
        scfPSTNCallMeViewModel.switchToCallMe(selectedCallMePhoneNumber)
    }

    fun clearRecentNumbers() {
        scfPSTNCallMeViewModel.clearRecentPhoneNumbers()
    }

    fun getPSTNCallMeInfoData(): MutableLiveData<CallingPSTNCallMeInfo> {
        return pstnCallMeInfoData
    }

    fun getSupportInterpretationAlertText(): String {
        return scfPSTNCallMeViewModel.getSupportInterpretationAlertText()
    }

    override fun onPSTNCallMeInfoUpdate(info: CallingPSTNCallMeInfo) {
        pstnCallMeInfoData.postValue(info)
    }
}
