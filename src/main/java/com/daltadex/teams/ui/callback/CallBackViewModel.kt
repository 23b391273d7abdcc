/*
 * Adapts an ICallBackViewModel to Android's ViewModel lifecycle and LiveData. It registers itself
 * as the model's callback when constructed and unregisters in onCleared. Changes reported through
 * onCallBackInfoChanged are posted to callBackInfoLiveData, where observers such as the fragment
 * pick them up. Commands and reads are forwarded unchanged to the wrapped model.
 */
package com.daltadex.teams.ui.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallBackModelInfo
import com.daltadex.scf.commonhead.models.CallBackNumber
import com.daltadex.scf.commonhead.viewmodels.ICallBackCallback
import com.daltadex.scf.commonhead.viewmodels.ICallBackViewModel
import com.daltadex.teams.logging.TeamsLogger

class CallBackViewModel(
    private val scfCallBackViewModel: ICallBackViewModel
) : ViewModel(), ICallBackCallback {
    companion object {
        const val TAG = "CallBackViewModel"
    }

    /**
     * Written only through postValue, so updates may arrive from any thread; several posts made
     * before the main thread runs can collapse into the last value.
     */
    val callBackInfoLiveData = MutableLiveData<CallBackModelInfo>()

    init {
        TeamsLogger.info(TAG, "init Call Back viewmodel")
        // Registration lasts for this instance's lifetime and is undone in onCleared, before the
        // base cleanup runs.
        scfCallBackViewModel.register(this)
    }

    override fun onCleared() {
        scfCallBackViewModel.unregister()
        super.onCleared()
    }


    fun disconnectCallBackNumber(number: CallBackNumber) {
        scfCallBackViewModel.disconnectCallBackNumber(number)
    }

    fun selectCallBackNumber(number: CallBackNumber) {
        scfCallBackViewModel.selectCallBackNumber(number)
    }

    override fun onCallBackInfoChanged(callBackModelInfo: CallBackModelInfo) {
        callBackInfoLiveData.postValue(callBackModelInfo)
    }

    /**
     * Uses the same posting path as the callback, letting callers push info into the LiveData
     * without going through the wrapped model.
     */
    public fun updateCallBackInfo(callBackInfo: CallBackModelInfo) {
        callBackInfoLiveData.postValue(callBackInfo)
    }

    fun getText(number: CallBackNumber): String {
        return scfCallBackViewModel.getText(number)
    }

    fun getCallBackInfo(): CallBackModelInfo {
        return scfCallBackViewModel.callBackInfo
    }

    fun refreshCallBackInfo() {
        scfCallBackViewModel.refreshCallBackInfo()
    }
}
