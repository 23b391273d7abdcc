/*
 * Wraps a shared device-token discovery view model. The two feature checks read its flags
 * directly. Both discovery callbacks forward the token with the same "android_audio" value and
 * differ only in the final flag: false for NFC and true for QR codes.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceTokenDiscoveryViewModel
import com.daltadex.teams.logging.TeamsLogger

open class DeviceTokenDiscoveryViewModel(
    private val scfDeviceTokenDiscoveryViewModel: IDeviceTokenDiscoveryViewModel
) : ViewModel()
{

    init {
        TeamsLogger.debug("Device", "init DeviceTokenDiscoveryViewModel")
    }

    open fun isNFCFeatureEnabled(): Boolean {
        return scfDeviceTokenDiscoveryViewModel.isNFCFeatureEnabled
    }

    open fun isQRCodeFeatureEnabled(): Boolean {
        return scfDeviceTokenDiscoveryViewModel.isQRCodeFeatureEnabled
    }

    open fun onNFCTokenDiscovered(token: String) {
        scfDeviceTokenDiscoveryViewModel.deviceTokenDiscovered(token, "android_audio", false)
    }

    open fun onQRCodeTokenDiscovered(token: String) {
        scfDeviceTokenDiscoveryViewModel.deviceTokenDiscovered(token, "android_audio", true)
    }

}
