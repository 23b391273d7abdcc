/*
 * Adapts a shared device-search view model to Android LiveData. It registers itself for callbacks
 * when created and unregisters when cleared. Commands pass straight through to the wrapped model,
 * and its callbacks are posted to LiveData that screens observe. Search results come in batches
 * and are published together only when a batch reports the search is finished.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.DeviceSearchConfig
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceSearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceSearchViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

/**
 * The wrapped model is passed in, so a substitute can be supplied in its place.
 */
open class DeviceSearchViewModel(private val scfDeviceSearchViewModel: IDeviceSearchViewModel) :
    ViewModel(), IDeviceSearchViewModelCallback {

    open val deviceListInfoData = MutableLiveData<DeviceSearchSceneInfo>()

    /**
     * Holds the batches received so far for the current search, and only searchDevice clears it.
     */
    private val searchResultList: MutableList<AuxiliaryDevice> = mutableListOf()
    open val searchResultData = MutableLiveData<List<AuxiliaryDevice>>()

    open val ultrasoundEnabledEvent = SingleLiveEvent<Boolean>()

    init {
        TeamsLogger.debug("Device", "init DeviceSearchVM")
        scfDeviceSearchViewModel.register(this)
        // Posts the current scene info right away, so observers have a state before any callback
        // arrives.
        deviceListInfoData.postValue(scfDeviceSearchViewModel.sceneInfo)
    }

    override fun onCleared() {
        TeamsLogger.debug("Device", "clear DeviceListVM")
        super.onCleared()
        // Unregisters after super.onCleared, and after this the wrapped model should send no
        // further callbacks.
        scfDeviceSearchViewModel.unregisterAndDestructor()
    }

    open fun initialize(config: DeviceSearchConfig) {
        scfDeviceSearchViewModel.initialize(config)
    }

    /**
     * Builds a config with isAndroidPlatform set to true and returns whatever the wrapped
     * uninitialize reports.
     */
    open fun uninitialized(): Boolean {
        val config = DeviceSearchConfig().also {
            it.isAndroidPlatform = true
        }
        return scfDeviceSearchViewModel.uninitialize(config)
    }

    open fun selectVerifiedDevice(deviceId: String) {
        scfDeviceSearchViewModel.selectVerifiedDevice(deviceId)
    }

    open fun selectDevice(auxiliaryDevice: AuxiliaryDevice) {
        scfDeviceSearchViewModel.selectDevice(auxiliaryDevice)
    }

    open fun searchDevice(input: String) {
        // Clears the earlier results before the new search starts, so its batches do not mix with
        // the old ones.
        searchResultList.clear()
        scfDeviceSearchViewModel.search(input)
    }

    open fun searchDeviceByDiscoveryCode() {
        scfDeviceSearchViewModel.searchWithDiscoveryCode()
    }

    open fun cancel() {
        scfDeviceSearchViewModel.cancel()
    }

    open fun recordingStateChanged(enabled: Boolean) {
        scfDeviceSearchViewModel.recordingStateChanged(enabled)
    }

    override fun onListViewUpdated(info: DeviceSearchSceneInfo) {
        // postValue lets the wrapped model call back from any thread.
        deviceListInfoData.postValue(info)
    }

    override fun onSearchResultsUpdate(
        results: List<AuxiliaryDevice>,
        isFinished: Boolean
    ) {
        TeamsLogger.debug("Device", "onPairingDeviceSearchResults, number results= ${results.size}")
        results.forEach {
            TeamsLogger.debug(
                "Device",
                "device = ${it.deviceId}, type = ${it.deviceType}, deviceImageType = ${it.deviceImageType}, isFinished = $isFinished"
            )
        }
        // Results arrive in packs; publish the accumulated list once the last one is in
        searchResultList.addAll(results)
        // Partial batches are not posted. For example, a batch of 2 with isFinished false and then
        // a batch of 3 with isFinished true publish one list of 5.
        if (isFinished) {
            // Posts a copy, so a later clear or addAll does not change the list observers already
            // hold.
            searchResultData.postValue(searchResultList.toMutableList())
        }
    }

    override fun onUltrasoundToggleUpdated(turnOnUltrasound: Boolean) {
        ultrasoundEnabledEvent.postValue(turnOnUltrasound)
    }

}
