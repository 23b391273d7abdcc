/*
 * Adapts a shared call-queue view model to the Android lifecycle. It registers itself as that
 * model's callback on creation and unregisters when cleared, so status updates arrive through
 * onCallCenterStatusUpdated and leave through the callCenterStatus LiveData. Most methods forward
 * to the wrapped model. The two display helpers shape unavailable codes for the UI, adding a None
 * entry where a reason is optional.
 */
package com.daltadex.teams.ui.calls.callqueues

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallCenterAgentACDState
import com.daltadex.scf.commonhead.models.CallCenterAgentACDStateInfo
import com.daltadex.scf.commonhead.models.CallCenterAgentUnavailableCode
import com.daltadex.scf.commonhead.models.CallCenterDetail
import com.daltadex.scf.commonhead.models.CallCenterStatus
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus
import com.daltadex.scf.commonhead.viewmodels.INativeCallQueueViewModel
import com.daltadex.scf.commonhead.viewmodels.INativeCallQueueViewModelCallback

open class NativeCallQueueViewModel(private val scfNativeCallQueueViewModel: INativeCallQueueViewModel)  : ViewModel(), INativeCallQueueViewModelCallback {

    /**
     * Written only by the callback, so observers get nothing until the wrapped model reports a
     * status.
     */
    val callCenterStatus = MutableLiveData<Pair<CallCenterStatus, CallCenterUpdateStatus>>()

    init {
        // Callbacks can arrive once this runs; onCleared undoes it so the wrapped model stops
        // calling a cleared view model.
        scfNativeCallQueueViewModel.register(this)
    }

    public override fun onCleared() {
        super.onCleared()
        scfNativeCallQueueViewModel.unregisterAndDestructor()
    }

    fun getCallCenterAgentACDState(): CallCenterAgentACDStateInfo {
        return scfNativeCallQueueViewModel.callCenterAgentACDState
    }

    fun isCallCenterACDStateUnavailable(): Boolean {
        return scfNativeCallQueueViewModel.isCallCenterACDStateUnavailable
    }

    fun isAgentUnavailableCodesEnabled(): Boolean {
        return scfNativeCallQueueViewModel.isAgentUnavailableCodesEnabled
    }

    fun getSelectedUnavailableCode() : CallCenterAgentUnavailableCode {
        return scfNativeCallQueueViewModel.selectedUnavailableCode
    }

    fun getDefaultUnavailableCode() : CallCenterAgentUnavailableCode {
        return scfNativeCallQueueViewModel.defaultUnavailableCode
    }

    fun getCallCenterDetails(): List<CallCenterDetail> {
        return scfNativeCallQueueViewModel.callCenterDetails
    }

    fun updateCallCenterJoinState(joined: Boolean, serviceID: String) {
        scfNativeCallQueueViewModel.updateCallCenterJoinState(joined, serviceID)
    }

    fun sendCallQueueTelemetry() {
        scfNativeCallQueueViewModel.sendCallQueueTelemetry()
    }

    fun getCallCenterAgentACDStatusList(): List<CallCenterAgentACDStateInfo> {
        return scfNativeCallQueueViewModel.callCenterAgentACDStateList()
    }

    fun setCallCenterAgentACDState(acdState: CallCenterAgentACDState, unavailableCode: String = "") {
        scfNativeCallQueueViewModel.setCallCenterAgentACDState(acdState, unavailableCode)
    }

    /**
     * Returns an empty list when unavailable codes are disabled. Otherwise it returns the wrapped
     * model's list, with None put first when a reason is optional and the list has entries. For
     * example, codes A and B give None, A, B when a reason is optional and A, B when it is
     * required.
     */
    fun getUnavailableCodeListToDisplay() : List<CallCenterAgentUnavailableCode> {
        var listToDisplay: MutableList<CallCenterAgentUnavailableCode> = mutableListOf()
        if (scfNativeCallQueueViewModel.isAgentUnavailableCodesEnabled) {
            listToDisplay = scfNativeCallQueueViewModel.unavailableCodeList
            if (!(scfNativeCallQueueViewModel.isUnavailableStatusReasonRequired || listToDisplay.isEmpty())) {
                // Add NONE at the top as an option when unavailable reason is not required
                listToDisplay.add(0, unavailableCodeNone)
            }
        }
        return listToDisplay
    }

    fun getSelectedUnavailableCodeToDisplay() : CallCenterAgentUnavailableCode {
        var selectedCode : CallCenterAgentUnavailableCode = scfNativeCallQueueViewModel.selectedUnavailableCode
        // With no selected code, this falls back to the default, and shows None if that has no
        // code either.
        if (selectedCode.code == "") {
            selectedCode = scfNativeCallQueueViewModel.defaultUnavailableCode
        }
        return if (selectedCode.code == "") unavailableCodeNone else selectedCode
    }

    override fun onCallCenterStatusUpdated(status: CallCenterStatus, updateStatus: CallCenterUpdateStatus) {
        // postValue delivers on the main thread, so this callback may run on any thread; only the
        // last pair posted before delivery reaches observers.
        this.callCenterStatus.postValue(Pair(status, updateStatus))
    }

    private val unavailableCodeNone: CallCenterAgentUnavailableCode
        get() {
            val code = CallCenterAgentUnavailableCode()
            code.code = "None"
            code.unavailableDescription = ""
            code.active = true
            code.defaultCode = false
            return code
        }
}
