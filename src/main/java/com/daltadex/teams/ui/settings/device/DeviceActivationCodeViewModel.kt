/*
 * Wraps an IDeviceActivationCodeViewModel, forwarding UI commands to it and turning its callbacks
 * into observable data. It registers itself as the callback in init and unregisters in onCleared,
 * so callbacks arrive only during this instance's life. Generate, deactivate, rename and list
 * requests pass straight through; their results come back later through the overridden callback
 * methods. Lasting state goes into MutableLiveData and one-time outcomes into SingleLiveEvent, all
 * set with postValue so callbacks may come from any thread.
 */
package com.daltadex.teams.ui.settings.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ActivationCodeSettingInfo
import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice
import com.daltadex.scf.commonhead.models.DeviceActivationCodeInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceActivationCodeViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceActivationCodeViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class DeviceActivationCodeViewModel(
    private val scfDeviceActivationCodeViewModel: IDeviceActivationCodeViewModel
) : ViewModel(), IDeviceActivationCodeViewModelCallback {
    /**
     * Holds the latest code and expiry pair; the fragment shows it only when both strings are
     * non-empty.
     */
    val activationCodeInfoData = MutableLiveData<ActivationCodeInfo>()
    val personalDeviceList = MutableLiveData<List<AuxiliaryPersonalDevice>>()

    /**
     * These events only ever carry true, so observers react to the emission itself rather than its
     * value.
     */
    val editDeviceNameFailedEvent = SingleLiveEvent<Boolean>()
    val deactivateDeviceFailedEvent = SingleLiveEvent<Boolean>()
    val editDeviceNameSucceededEvent = SingleLiveEvent<Boolean>()

    /**
     * Registering at construction means every callback the wrapped model sends afterwards reaches
     * this instance.
     */
    init {
        scfDeviceActivationCodeViewModel.register(this)
    }

    /**
     * Pairs with the register call in init and runs once, when the owning scope finishes.
     */
    override fun onCleared() {
        scfDeviceActivationCodeViewModel.unregisterAndDestructor()
    }

    /**
     * Read from the wrapped model on every access rather than cached here.
     */
    val deviceActivationCodeInfo: DeviceActivationCodeInfo
        get() = scfDeviceActivationCodeViewModel.deviceActivationCodeInfo

    val activationCodeSettingInfo: ActivationCodeSettingInfo
        get() = scfDeviceActivationCodeViewModel.activationCodeSettingInfo

    fun generateActivationCode() {
        scfDeviceActivationCodeViewModel.generateActivationCode()
    }

    fun deactivateDevice(deviceId: String) {
        scfDeviceActivationCodeViewModel.deactivateDevice(deviceId)
    }

    fun changeDeviceName(deviceId: String, newName: String) {
        scfDeviceActivationCodeViewModel.changeDeviceName(deviceId, newName)
    }

    fun requestPersonalDevices() {
        // Always passes false; the device list arrives later through onPersonalDevicesUpdated.
        scfDeviceActivationCodeViewModel.requestPersonalDevices(false)
    }

    override fun onPersonalDevicesUpdated(personalDevices: List<AuxiliaryPersonalDevice>) {
        TeamsLogger.debug("Device", "device list size: ${personalDevices.size}")
        // postValue hands the value to the main thread; if two lists are posted before it is
        // dispatched, observers see only the later one.
        personalDeviceList.postValue(personalDevices)
    }

    override fun onActivationCodeInfoUpdated(activationCode: String, expiryTime: String) {
        activationCodeInfoData.postValue(ActivationCodeInfo(activationCode, expiryTime))
    }

    /**
     * The flags are checked independently: both true posts both events, both false posts nothing.
     */
    override fun onActivationCodeErrorUpdated(isEditNameFailed: Boolean, isDeactivateFailed: Boolean) {
        if (isEditNameFailed) {
            editDeviceNameFailedEvent.postValue(true)
        }

        if (isDeactivateFailed) {
            deactivateDeviceFailedEvent.postValue(true)
        }
    }

    override fun onEditDeviceNameSucceeded() {
        editDeviceNameSucceededEvent.postValue(true)
    }

    /**
     * As a data class it compares by value, so two updates with the same code and expiry are
     * equal.
     */
    data class ActivationCodeInfo(
        val activationCode: String,
        val expiryTime: String
    )

}
