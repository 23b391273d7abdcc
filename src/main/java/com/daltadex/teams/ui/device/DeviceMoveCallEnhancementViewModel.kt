/*
 * Connects the shared move-call view model to Android LiveData. On creation it registers itself as
 * the callback and posts the current scene info, reposts every scene info update it receives, and
 * unregisters when cleared. The other methods forward moving the call, device search, disconnect
 * and the always-ultrasound setting unchanged. Every scene info request made here passes false to
 * getSceneInfo.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DeviceMoveCallConfig
import com.daltadex.scf.commonhead.models.DeviceMoveCallConfirmDialogSceneInfo
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo
import com.daltadex.scf.commonhead.models.MoveCallOutActionSource
import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallEnhancementViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallEnhancementViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class DeviceMoveCallEnhancementViewModel(private val scfDeviceMoveCallEnhancementViewModel: IDeviceMoveCallEnhancementViewModel) :
    ViewModel(),
    IDeviceMoveCallEnhancementViewModelCallback {
    open val moveCallInfoData = MutableLiveData<DeviceMoveCallEnhancementSceneInfo>()

    init {
        TeamsLogger.debug("Device", "init DeviceMoveCallVM")
        scfDeviceMoveCallEnhancementViewModel.register(this)
        // The initial scene info is posted asynchronously, so moveCallInfoData holds no value
        // until the main thread processes the post.
        moveCallInfoData.postValue(scfDeviceMoveCallEnhancementViewModel.getSceneInfo(false))
    }

    override fun onMoveCallViewUpdated(info: DeviceMoveCallEnhancementSceneInfo) {
        moveCallInfoData.postValue(info)
    }

    override fun onCleared() {
        TeamsLogger.debug("Device", "clear DeviceMoveCallVM")
        super.onCleared()
        scfDeviceMoveCallEnhancementViewModel.unregisterAndDestructor()
    }

    /**
     * Asks the shared view model for fresh scene info on every call, independent of what
     * moveCallInfoData currently holds.
     */
    open fun getDeviceMoveCallSceneInfo(): DeviceMoveCallEnhancementSceneInfo {
        return scfDeviceMoveCallEnhancementViewModel.getSceneInfo(false)
    }

    open fun getConfirmDialogSceneInfo(): DeviceMoveCallConfirmDialogSceneInfo {
        return scfDeviceMoveCallEnhancementViewModel.getConfirmDialogSceneInfo()
    }

    /**
     * Called with no arguments, this moves the call without keeping the device and reports
     * CallControl as the action source.
     */
    open fun moveCall(keepDevice: Boolean = false, actionSource: MoveCallOutActionSource = MoveCallOutActionSource.CallControl) {
        scfDeviceMoveCallEnhancementViewModel.moveCall(keepDevice, actionSource)
    }

    open fun searchDevice() {
        scfDeviceMoveCallEnhancementViewModel.searchDevice()
    }

    open fun disconnect() {
        scfDeviceMoveCallEnhancementViewModel.disconnect()
    }

    open fun setAlwaysUltrasoundPair(alwaysUltrasoundPair: Boolean) {
        scfDeviceMoveCallEnhancementViewModel.setAlwaysUltrasoundPair(alwaysUltrasoundPair)
    }

    /**
     * Calling this actually runs uninitialize on the shared view model, using a config flagged as
     * Android platform, and returns that call's Boolean result.
     */
    open fun uninitialized(): Boolean {
        val config = DeviceMoveCallConfig()
        config.isAndroidPlatform = true
        return scfDeviceMoveCallEnhancementViewModel.uninitialize(config)
    }
}
