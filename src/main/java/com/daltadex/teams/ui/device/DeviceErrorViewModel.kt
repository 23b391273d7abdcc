/*
 * Connects a shared device-error view model to LiveData, using the same pattern as the other
 * device view models. Startup order matters: register as the callback, pass a config carrying the
 * record-audio permission state, then publish sceneInfo. The scene is therefore read only after
 * the configuration is set. searchDevice forwards the user's retry, and onCleared unregisters and
 * destroys the shared model.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DeviceErrorConfig
import com.daltadex.scf.commonhead.models.DeviceErrorSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceErrorViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceErrorViewModelCallback
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.logging.TeamsLogger

open class DeviceErrorViewModel(
    private val scfDeviceErrorViewModel: IDeviceErrorViewModel,
    permissionsHelper: PermissionsHelperV2
) : ViewModel(), IDeviceErrorViewModelCallback {
    open val deviceErrorInfoData: MutableLiveData<DeviceErrorSceneInfo> = MutableLiveData()

    init {
        TeamsLogger.debug(TAG, "init DeviceErrorVM")
        scfDeviceErrorViewModel.register(this)
        // Permission is checked once here. Later changes reach the shared model only if initialize
        // is called again.
        initialize(permissionsHelper.hasAllPermissions(PermissionRequest.RECORD_AUDIO))
        deviceErrorInfoData.postValue(scfDeviceErrorViewModel.sceneInfo)
    }

    override fun onCleared() {
        TeamsLogger.debug(TAG, "clear DeviceErrorVM")
        super.onCleared()
        scfDeviceErrorViewModel.unregisterAndDestructor()
    }

    /**
     * Builds a fresh config on every call rather than changing an earlier one.
     */
    fun initialize(hasMicrophonePermission: Boolean) {
        val config = DeviceErrorConfig()
        config.hasMicrophonePermission = hasMicrophonePermission
        scfDeviceErrorViewModel.initialize(config)
    }

    open fun searchDevice() {
        scfDeviceErrorViewModel.startSearch()
    }

    override fun onErrorViewUpdated(info: DeviceErrorSceneInfo) {
        // postValue makes this callback usable from any thread. Posts that pile up before delivery
        // collapse to the latest.
        deviceErrorInfoData.postValue(info)
    }

    companion object {
        private const val TAG = "Device"
    }
}
