/*
 * Adapts a shared move-call view model to Android LiveData. On construction it registers itself as
 * the callback and publishes the current scene info. After that, each update is reposted to
 * observers, and the move and cancel actions are forwarded. onCleared ends the registration.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.DeviceMoveCallSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

internal open class DeviceMoveCallViewModel(private val scfDeviceMoveCallViewModel: IDeviceMoveCallViewModel
): ViewModel(), IDeviceMoveCallViewModelCallback {
    val moveCallInfoData: MutableLiveData<DeviceMoveCallSceneInfo> =
        MutableLiveData<DeviceMoveCallSceneInfo>()

    init {
        TeamsLogger.debug("Device", "init DeviceMoveCallVM")
        scfDeviceMoveCallViewModel.register(this)
        // postValue delivers on the main thread later, so observers get the initial info
        // asynchronously rather than during construction.
        moveCallInfoData.postValue(scfDeviceMoveCallViewModel.sceneInfo)
    }

    override fun onCleared() {
        TeamsLogger.debug("Device", "clear DeviceMoveCallVM")
        super.onCleared()
        // Unregistering after clearing means no further updates reach moveCallInfoData.
        scfDeviceMoveCallViewModel.unregisterAndDestructor()
    }

    fun moveCall() {
        scfDeviceMoveCallViewModel.moveCall()
    }
    
    fun cancelMoveCall() {
        scfDeviceMoveCallViewModel.cancelMoveCall()
    }

    override fun onMoveCallViewUpdated(info: DeviceMoveCallSceneInfo) {
        // postValue allows this callback from any thread; several posts before the main thread
        // runs deliver only the latest info.
        moveCallInfoData.postValue(info)
    }
}
