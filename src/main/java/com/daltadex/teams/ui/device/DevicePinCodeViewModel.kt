/*
 * Exposes a shared PIN-code view model to the UI through LiveData. It registers as the callback
 * when created and immediately posts the current scene info. Later updates are reposted as they
 * arrive, and user input and cancellation are forwarded. onCleared unregisters it.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.DevicePinCodeSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IDevicePinCodeViewModel
import com.daltadex.scf.commonhead.viewmodels.IDevicePinCodeViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

internal open class DevicePinCodeViewModel(private val scfDevicePinCodeViewModel: IDevicePinCodeViewModel
): ViewModel(), IDevicePinCodeViewModelCallback {
    val pinCodeInfoData: MutableLiveData<DevicePinCodeSceneInfo> =
        MutableLiveData<DevicePinCodeSceneInfo>()

    init {
        TeamsLogger.debug("Device", "init DevicePinCodeVM")
        scfDevicePinCodeViewModel.register(this)
        // The starting info is posted, not set, so observers see it only once the main thread
        // processes the post.
        pinCodeInfoData.postValue(scfDevicePinCodeViewModel.sceneInfo)
    }

    override fun onCleared() {
        TeamsLogger.debug("Device", "clear DevicePinCodeVM")
        super.onCleared()
        scfDevicePinCodeViewModel.unregisterAndDestructor()
    }

    fun submitPinCode(pin: String) {
        // The PIN is passed on unchanged; no validation happens here.
        scfDevicePinCodeViewModel.enterPinCode(pin)
    }

    fun cancelPinCode() {
        scfDevicePinCodeViewModel.cancelPinCode()
    }

    override fun onPinCodeViewUpdated(info: DevicePinCodeSceneInfo) {
        // Posting keeps the callback thread-independent, and rapid successive updates collapse to
        // the last one.
        pinCodeInfoData.postValue(info)
    }
}
