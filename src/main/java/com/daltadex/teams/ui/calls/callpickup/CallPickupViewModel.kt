package com.daltadex.teams.ui.calls.callpickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ActiveSparkCallAlertInfo
import com.daltadex.scf.commonhead.models.CallPickupActionInfo
import com.daltadex.scf.commonhead.models.CallPickupInfo
import com.daltadex.scf.commonhead.viewmodels.ICallPickupViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallPickupViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

/**
 * Forwards pickup requests to the shared call pickup view model and republishes its updates:
 * screen state, the error line and the end-active-call alert (delivered once).
 */
open class CallPickupViewModel(private val scfCallPickupViewModel: ICallPickupViewModel) : ViewModel(),
    ICallPickupViewModelCallback {

    private val callPickupInfo = MutableLiveData<CallPickupInfo>()
    val callPickupInfoData: LiveData<CallPickupInfo> = callPickupInfo

    private val pickupErrorInfo = MutableLiveData<CallPickupErrorInfo>()
    val pickupErrorInfoData: LiveData<CallPickupErrorInfo> = pickupErrorInfo

    private val showAlertEvent = SingleLiveEvent<ActiveSparkCallAlertInfo>()

    init {
        TeamsLogger.info("Calling", "init call pickup view model")
        scfCallPickupViewModel.register(this)
        callPickupInfo.value = scfCallPickupViewModel.getCallPickupInfo()
    }

    fun getshowAlertEvent(): LiveData<ActiveSparkCallAlertInfo> = showAlertEvent

    fun callPickup() {
        scfCallPickupViewModel.callPickup()
    }

    fun otherGroupCallPickup() {
        scfCallPickupViewModel.otherGroupCallPickup()
    }

    fun groupOrDirectCallPickup(number: String) {
        scfCallPickupViewModel.groupOrDirectCallPickup(number)
    }

    fun callPickupWithActionInfo(actionInfo: CallPickupActionInfo) {
        scfCallPickupViewModel.callPickupWithActionInfo(actionInfo)
    }

    override fun onCallPickupInfoChanged(info: CallPickupInfo) {
        callPickupInfo.postValue(info)
    }

    override fun onCallPickupErrorChanged(isVisible: Boolean, errorInfo: String) {
        pickupErrorInfo.postValue(CallPickupErrorInfo(isVisible, errorInfo))
    }

    override fun onShowActiveSparkCallAlert(alertInfo: ActiveSparkCallAlertInfo) {
        showAlertEvent.postValue(alertInfo)
    }

    override fun onCleared() {
        scfCallPickupViewModel.unregister()
        super.onCleared()
    }
}
