/*
 * Turns callbacks from a device-pairing backend and a proximity pairing manager into observable UI
 * state. On construction it registers itself with both and fills in the paired device and
 * connection state from the stored pairing info. After that, backend callbacks update
 * pairingUIState, pairedDevice, isWirelessShared and the call-failed flag through postValue, so
 * observers get each change on the main thread some time later. User actions such as starting or
 * stopping proximity pairing, binding and disconnecting are passed on to the backend or the
 * manager. onCleared unregisters from both sources when the view model is destroyed.
 */
package com.daltadex.teams.ui.pairing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.BindingStateFailureType
import com.daltadex.scf.commonhead.models.DevicePairingEvent
import com.daltadex.scf.commonhead.models.DevicePairingEvent.AuxiliaryDevicePaired
import com.daltadex.scf.commonhead.models.DevicePairingEvent.AuxiliaryDevicePairingAndSelection
import com.daltadex.scf.commonhead.models.DevicePairingEvent.SelectedAuxiliaryDeviceChanged
import com.daltadex.scf.commonhead.models.DevicePairingInfo
import com.daltadex.scf.commonhead.models.PairingDisplayState
import com.daltadex.scf.commonhead.models.PairingDisplayState.CallFailed
import com.daltadex.scf.commonhead.models.PairingUIState
import com.daltadex.scf.commonhead.models.PairingUIState.Available
import com.daltadex.scf.commonhead.models.PairingUIState.Connected
import com.daltadex.scf.commonhead.models.PairingUIState.Disconnected
import com.daltadex.scf.commonhead.viewmodels.IDevicePairingCallback
import com.daltadex.scf.commonhead.viewmodels.IDevicePairingViewModel
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class PairingViewModel(
        private val scfDevicePairingViewModel: IDevicePairingViewModel,
        private val coreFramework: CoreFramework,
        private val pairingManager: PairingManager) : ViewModel(), IDevicePairingCallback, PairingManager.PairingManagerCallback {

    /**
     * Starts as Disconnected and stays there if initRecentPairedInfo finds no verified device;
     * later values come only through postValue.
     */
    open val pairingUIState: MutableLiveData<PairingUIState> = MutableLiveData(Disconnected)
    open val pairedDevice = MutableLiveData<AuxiliaryDevice>()
    
    /**
     * Empty until initRecentPairedInfo or a pairing event sets it; it is the key passed to
     * getAlwaysUltrasoundPair when the state is restored.
     */
    private var pairedDeviceId: String = ""
    /**
     * Set back to false in onActionFailed when a bind action reports a failure.
     */
    var isBindingInProgress: Boolean = false

    open val isWirelessShared = MutableLiveData<Boolean>()
    private val hasCallFailedNotified = MutableLiveData<Boolean>()

    init {
        TeamsLogger.info("Pairing", "init pairing viewmodel")
        scfDevicePairingViewModel.register(this)
        pairingManager.register(this)
        initRecentPairedInfo()
    }

    private fun initRecentPairedInfo() {
        val devicePairingInfo = scfDevicePairingViewModel.devicePairingInfo
        val currentlySelectedDevice = devicePairingInfo.currentlySelectedDevice
        val lastVerifiedPairedDevice = devicePairingInfo.lastVerifiedPairedDevice

        // The verified current selection wins and is always restored as Connected. Otherwise the
        // last verified device is restored as Connected only if proximity is on, the device is
        // marked always-ultrasound and the current selection is not WebexTeams; if not, it is
        // restored as Available. If neither device is verified, nothing is posted and the
        // Disconnected default remains.
        when {
            currentlySelectedDevice.isDeviceVerified -> {
                pairedDeviceId = currentlySelectedDevice.deviceId
                pairedDevice.postValue(currentlySelectedDevice)
                pairingUIState.postValue(Connected)
            }
            lastVerifiedPairedDevice.isDeviceVerified -> {
                pairedDeviceId = lastVerifiedPairedDevice.deviceId
                pairedDevice.postValue(lastVerifiedPairedDevice)
                pairingUIState.postValue(
                        if (isProximityEnabled() && scfDevicePairingViewModel.getAlwaysUltrasoundPair(pairedDeviceId) && currentlySelectedDevice.deviceType != AuxiliaryDeviceType.WebexTeams) Connected
                        else Available
                )
            }
        }
    }

    open fun startProximityPairing() {
        TeamsLogger.debug("Pairing", "isProximityEnabled: ${isProximityEnabled()}")
        if (isProximityEnabled()) pairingManager.startProximityPairing()
    }

   /**
    * Returns the launched job so callers can wait on it. disconnect runs only after the ultrasonic
    * stop job has finished, and nothing happens at all if proximity pairing was never started.
    */
   open fun stopProximityPairing(): Job {
        return viewModelScope.launch {
            if (pairingManager.isProximityPairingStarted) {
                pairingManager.stopProximityUltrasonic().join()
                TeamsLogger.debug("Pairing", "Stopping proximity pairing")
                disconnect()
            }
        }
    }

    open fun setProximityAutoConnect(autoConnect: Boolean) {
        TeamsLogger.debug("Pairing", "setProximityAutoConnect, autoConnect = $autoConnect")
        scfDevicePairingViewModel.setAutomaticallyConnectToEndpointEnabled(autoConnect)
    }

    open fun setProximityEnabled(enabled: Boolean) {
        scfDevicePairingViewModel.setProximityEnabled(enabled)
    }

    /**
     * Returns the live data object itself, so callers observe the same instance that
     * onPairingInfoUpdated posts to.
     */
    open fun hasCallFailedNotified(): MutableLiveData<Boolean> = hasCallFailedNotified

    fun disconnect() = scfDevicePairingViewModel.disconnectCloudberryDevice()

    open fun stopWirelessShare() = scfDevicePairingViewModel.stopWirelessShare()

    open fun isSelectedDeviceInUse(): Boolean {
        return scfDevicePairingViewModel.isSelectedDeviceInUse()
    }

    open fun isProximityEnabled(): Boolean {
        return pairingManager.isProximityEnabled()
    }

    open fun inNFCFeatureEnabled(): Boolean {
        return scfDevicePairingViewModel.isNFCFeatureEnabled
    }

    open fun mercuryConnected() = coreFramework.mercuryConnected()

    /**
     * Unregisters from both sources before the base cleanup, so callbacks stop reaching this
     * cleared view model.
     */
    override fun onCleared() {
        scfDevicePairingViewModel.unregisterAndDestructor()
        pairingManager.unregister(this)
        super.onCleared()
    }

    override fun onPairingDevicesAdded(devices: List<AuxiliaryDevice>) {
        devices.forEach { device ->
            device.apply {
                TeamsLogger.verbose("Pairing", "onPairingDevicesAdded, device = $deviceId, deviceImageType = $deviceImageType, type = $deviceType, id = $deviceId")
            }
        }
    }

    override fun onDevicePairingStateChanged(state: PairingUIState, isDevicePaired: Boolean) {
        TeamsLogger.debug("Pairing", "devicePairingState: $state, isDevicePaired: $isDevicePaired")
        // value holds the last value actually set, not one still waiting in postValue. Example:
        // state Available with isDevicePaired true while the UI shows Connected leaves Connected
        // in place; the same report with isDevicePaired false posts Available.
        if (isDevicePaired && state == Available && pairingUIState.value == Connected) {
            // A paired device reporting Available keeps the Connected state
        } else
            pairingUIState.postValue(state)
    }

    override fun onPairingDeviceEvent(device: AuxiliaryDevice, event: DevicePairingEvent) {
        TeamsLogger.debug("Pairing", "deviceId = ${device.deviceId}, pairedDeviceId = $pairedDeviceId ,event = $event")
        // AuxiliaryDevicePaired replaces the device only while not Connected.
        // AuxiliaryDevicePairingAndSelection always replaces both the id and the device.
        // SelectedAuxiliaryDeviceChanged posts the device but leaves pairedDeviceId unchanged.
        when (event) {
            AuxiliaryDevicePaired -> {
                if (pairingUIState.value != Connected) {
                    pairedDeviceId = device.deviceId
                    pairedDevice.postValue(device)
                }
            }
            // Only handle proximity devices, do nothing when web device selected
            SelectedAuxiliaryDeviceChanged -> {
                if (device.deviceType != AuxiliaryDeviceType.WebexTeams) {
                    pairedDevice.postValue(device)
                }
            }
            AuxiliaryDevicePairingAndSelection -> {
                pairedDeviceId = device.deviceId
                pairedDevice.postValue(device)
            }
            else -> {
            }
        }
    }

    override fun onPairingInfoUpdated(devicePairingInfo: DevicePairingInfo) {
        TeamsLogger.debug("Pairing", "onPairingInfoUpdated ${devicePairingInfo.pairingDisplayState}")
        // Only sharing-state changes and call failures are handled. This class only ever sets the
        // call-failed flag to true, never back to false.
        when (devicePairingInfo.pairingDisplayState) {
            PairingDisplayState.IsSharingStateChanged -> isWirelessShared.postValue(devicePairingInfo.isShared)
            CallFailed -> hasCallFailedNotified.postValue(true)
            else -> {
            }
        }
    }

    fun onBindAction(conversationId: String) {
        scfDevicePairingViewModel.bind(conversationId)
    }

    override fun onActionFailed(failure: BindingStateFailureType) {
        isBindingInProgress = false
    }

    override fun onNetworkChanged() {
        // Posting the current value again makes observers receive it once more after a network
        // change, without changing the state.
        pairingUIState.postValue(pairingUIState.value)
    }
}
