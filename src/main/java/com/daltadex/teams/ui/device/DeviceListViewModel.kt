/*
 * Bridges the shared device lists view model to Android LiveData. On creation it registers itself
 * as the callback and publishes the current booked hot desking devices. It republishes that list
 * on every update and unregisters when cleared. The remaining methods pass sign-out messages, stop
 * hotdesking and guest-mode queries straight through.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.DeviceListsInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceListsViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceListsViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class DeviceListViewModel(private val scfDeviceListViewModel: IDeviceListsViewModel) : ViewModel(),
    IDeviceListsViewModelCallback {

    open val bookedDeviceList = MutableLiveData<List<AuxiliaryDevice>>()

    init {
        TeamsLogger.debug("Device", "init DeviceListVM")
        scfDeviceListViewModel.register(this)
        // postValue delivers on the main thread later, so observers see no value until that post
        // runs, even right after construction.
        bookedDeviceList.postValue(scfDeviceListViewModel.deviceListsInfo.hotdeskingBookedCloudberryDevices)
    }

    override fun onDeviceInfoUpdate(info: DeviceListsInfo) {
        bookedDeviceList.postValue(info.hotdeskingBookedCloudberryDevices)
    }

    override fun onCleared() {
        TeamsLogger.debug("Device", "clear DeviceListVM")
        super.onCleared()
        scfDeviceListViewModel.unregisterAndDestructor()
    }

    open fun getSignoutHotdeskingAlertMessage(deviceId: String): String =
        scfDeviceListViewModel.getSignoutHotdeskingAlertMessage(deviceId)

    open fun stopHotdesking(deviceId: String) {
        scfDeviceListViewModel.stopHotdesking(deviceId)
    }

    open fun isGuestMode(): Boolean {
        return scfDeviceListViewModel.isGuestMode()
    }

    open fun isDevicePairingForGuestModeEnabled(): Boolean {
        return scfDeviceListViewModel.isDevicePairingForGuestModeEnabled()
    }
}
