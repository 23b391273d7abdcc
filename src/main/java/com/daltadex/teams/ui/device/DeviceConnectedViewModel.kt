/*
 * Bridges a shared-core device view model to Android. UI calls are forwarded to the wrapped
 * object. Its callbacks come back through this class, which registers itself in init and posts
 * each update into LiveData or SingleLiveEvent fields. Because every update uses postValue,
 * callbacks may arrive on any thread while observers see them on the main thread. The registration
 * lasts until onCleared, which unregisters and destroys the wrapped object.
 */
package com.daltadex.teams.ui.device

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.IDeviceConnectedViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceConnectedViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

@SuppressLint("ViewModelForwarding")
open class DeviceConnectedViewModel(private val scfDeviceConnectedViewModel: IDeviceConnectedViewModel) :
    ViewModel(), IDeviceConnectedViewModelCallback {

    /**
     * These hold the latest state. postValue keeps only the newest pending value, so two scene
     * updates posted before the main thread runs reach observers as one.
     */
    open val deviceConnectedInfoData = MutableLiveData<DeviceConnectedSceneInfo>()
    open val deviceVolumeData = MutableLiveData<DeviceVolumeControlBar>()
    open val wirelessShareData = MutableLiveData<Boolean>()

    /**
     * These are one-shot events. Their Boolean payloads act as markers, since every post below to
     * these three fields sends true.
     */
    open val bindStateEvent = SingleLiveEvent<Boolean>()
    open val callFailedEvent = SingleLiveEvent<Boolean>()
    open val onPrepareShareEvent = SingleLiveEvent<Boolean>()
    open val onAlertPopupEvent = SingleLiveEvent<MessageAlert>()
    open val onCameraLidOpenHint = SingleLiveEvent<MessageAlert>()
    open val deviecAudioMuteAlert = SingleLiveEvent<MessageAlert>()
    /**
     * onBindClose clears this flag, and nothing in this class sets it to true.
     */
    var isBindingInProgress: Boolean = false


    /**
     * register runs before the snapshots are read, so a change signalled during the reads still
     * arrives through the callbacks.
     */
    init {
        TeamsLogger.info("Device", "init DeviceConnectedVM")
        scfDeviceConnectedViewModel.register(this)
        deviceVolumeData.postValue(scfDeviceConnectedViewModel.deviceVolumeControlBar)
        deviceConnectedInfoData.postValue(scfDeviceConnectedViewModel.sceneInfo)
    }

    /**
     * Undoes the register call made in init, tying the wrapped object's lifetime to this
     * ViewModel's.
     */
    override fun onCleared() {
        super.onCleared()
        TeamsLogger.debug("Device", "clear DeviceConnectedVM")
        scfDeviceConnectedViewModel.unregisterAndDestructor()
    }

    open fun isOngoingCallShareOrWirelessShare(): Boolean {
        return scfDeviceConnectedViewModel.isOngoingCallShareOrWirelessShare()
    }

    /**
     * Reads the scene directly from the wrapped object, so it can be newer than the value
     * deviceConnectedInfoData last delivered.
     */
    open fun getDeviceConnectedInfo(): DeviceConnectedSceneInfo = scfDeviceConnectedViewModel.sceneInfo

    open fun muteAudioWithoutAlert() {
        scfDeviceConnectedViewModel.muteAudioWithoutAlert()
    }

    open fun sendDeviceAudioMuteAlertMetrics(deviecAudioMuteAlertConfirmBtnClicked: Boolean) {
        scfDeviceConnectedViewModel.sendDeviceAudioMuteAlertMetrics(deviecAudioMuteAlertConfirmBtnClicked)
    }

    /**
     * The level is passed through as given, with no range check here.
     */
    open fun setVolumeLevel(volume: Int) {
        scfDeviceConnectedViewModel.setVolumeLevel(volume)
    }

    open fun increaseVolumeLevel() {
        scfDeviceConnectedViewModel.increaseVolume()
    }

    open fun decreaseVolumeLevel() {
        scfDeviceConnectedViewModel.decreaseVolume()
    }

    open fun muteAudio() {
        scfDeviceConnectedViewModel.muteAudio()
    }

    open fun muteVideo() {
        scfDeviceConnectedViewModel.muteVideo()
    }

    open fun toggleShare() {
        scfDeviceConnectedViewModel.toggleShare()
    }

    open fun stopWirelessShare() {
        scfDeviceConnectedViewModel.stopWirelessShare()
    }

    open fun disconnectDevice() {
        scfDeviceConnectedViewModel.disconnect()
    }

    open fun searchDevice() {
        scfDeviceConnectedViewModel.searchDevice()
    }

    open fun stopHotdesking() {
        scfDeviceConnectedViewModel.stopHotdesking()
    }

    open fun setAlwaysUltrasoundPair(alwaysUltrasoundPair: Boolean) {
        scfDeviceConnectedViewModel.setAlwaysUltrasoundPair(alwaysUltrasoundPair)
    }

    /**
     * The flag is reset before unbind, so it already reads false if unbind calls back into this
     * object.
     */
    fun onBindClose() {
        isBindingInProgress = false
        scfDeviceConnectedViewModel.unbind()
    }

    /**
     * From here on, each callback override posts its argument, so observers never run on the
     * calling thread.
     */
    override fun onConnectViewUpdated(info: DeviceConnectedSceneInfo) {
        deviceConnectedInfoData.postValue(info)
    }

    override fun onDeviceVolumeChanged(deviceVolumeBar: DeviceVolumeControlBar) {
        deviceVolumeData.postValue(deviceVolumeBar)
    }

    override fun onWirelessShareStateChanged(wirelessShare: Boolean, callFailed: Boolean) {
        // The share state is posted both ways. A false callFailed posts no event.
        wirelessShareData.postValue(wirelessShare)
        if (callFailed) {
            callFailedEvent.postValue(callFailed)
        }
    }

    override fun onPrepareShare() {
        onPrepareShareEvent.postValue(true)
    }

    override fun onAlertPopup(alert: MessageAlert) {
        onAlertPopupEvent.postValue(alert)
    }

    override fun onCameraLidOpenHint(alert: MessageAlert) {
        onCameraLidOpenHint.postValue(alert)
    }

    override fun onDeviceAudioMuteAlert(alert: MessageAlert) {
        deviecAudioMuteAlert.postValue(alert)
    }

    /**
     * A failed bind is reported as true on bindStateEvent, and no success value is ever posted.
     */
    override fun onBindActionFailed() {
        bindStateEvent.postValue(true)
    }

    open fun isDeviceVideoLayoutEnabled(): Boolean {
        return scfDeviceConnectedViewModel.isDeviceVideoLayoutEnabled()
    }

     /**
     * Join Call on Paired Device
     */
    open fun joinCall() {
        scfDeviceConnectedViewModel.joinCall()
    }

    /**
     * Get the Call Id on Paired Device Waiting To Be Joined
     */
    open fun getJoinableCallIdOnPairedDevice(): String = scfDeviceConnectedViewModel.getJoinableCallIdOnPairedDevice()

    /**
     * Always sends false as the metrics flag.
     */
    open fun sendOpenMeetingWindowMetrics() {
        scfDeviceConnectedViewModel.sendOpenMeetingWindowMetrics(false)
    }
}
