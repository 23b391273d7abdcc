/*
 * Bridges a shared discovery-code view model to Android LiveData. On creation it registers itself
 * as the callback and publishes the current scene info. Each update callback publishes the new
 * info, and code entry and back are forwarded as user actions. onCleared unregisters and destroys
 * the shared model, so it must not be used after that.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceDiscoveryCodeViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceDiscoveryCodeViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class DeviceDiscoveryCodeViewModel(
    private val scfDeviceDiscoveryCodeViewModel: IDeviceDiscoveryCodeViewModel
) : ViewModel(), IDeviceDiscoveryCodeViewModelCallback {
    open val discoveryCodeInfoData: MutableLiveData<DeviceDiscoveryCodeSceneInfo> = MutableLiveData()

    init {
        TeamsLogger.debug(TAG, "init DeviceDiscoveryCodeVM")
        scfDeviceDiscoveryCodeViewModel.register(this)
        // postValue hands the value to the main thread, so observers receive this initial info
        // asynchronously.
        discoveryCodeInfoData.postValue(scfDeviceDiscoveryCodeViewModel.sceneInfo)
    }

    override fun onCleared() {
        TeamsLogger.debug(TAG, "clear DeviceDiscoveryCodeVM")
        super.onCleared()
        scfDeviceDiscoveryCodeViewModel.unregisterAndDestructor()
    }

    open fun enterDiscoveryCode(code: String) {
        scfDeviceDiscoveryCodeViewModel.enterDiscoveryCode(code)
    }

    open fun back() {
        scfDeviceDiscoveryCodeViewModel.cancelDiscoveryCode()
    }

    override fun onDiscoveryCodeViewUpdated(info: DeviceDiscoveryCodeSceneInfo) {
        // Updates may arrive on any thread. If several are posted before the main thread runs,
        // observers see only the last one.
        discoveryCodeInfoData.postValue(info)
    }

    companion object {
        private const val TAG = "Device"
    }
}
