/*
 * Connects a pairing view model to UI observers. The router registers itself as the view model's
 * callback when it is constructed, and passes start, cancel, panel-closed, stop, origin and
 * guest-mode calls straight through to it. It posts the view model's callbacks to two
 * SingleLiveEvent channels, which observers reach through the getters. The started flag is the
 * only state the router owns: start and stop toggle it, and each dismissal reports its current
 * value.
 */
package com.daltadex.teams.ui.pairing

import com.daltadex.scf.commonhead.models.DevicePairScene
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.viewmodels.IDevicePairRouterViewModel
import com.daltadex.scf.commonhead.viewmodels.IDevicePairRouterViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class DevicePairRouter(private val scfDevicePairRouter: IDevicePairRouterViewModel) : IDevicePairRouterViewModelCallback {

    private val onDeviceSceneUpdatedData = SingleLiveEvent<DevicePairScene>()
    private val onDeviceSceneDismissEvent = SingleLiveEvent<Boolean>()
    private var started = false

    init {
        // Registration happens at construction, so callbacks can arrive before start is ever
        // called; a dismissal at that point posts false.
        scfDevicePairRouter.register(this)
    }

    open fun start() {
        scfDevicePairRouter.start()
        // The flag is set only after the view model's start returns, so a dismissal delivered
        // synchronously inside that call still reports false.
        started = true
    }

    open fun cancel() {
        scfDevicePairRouter.cancel()
    }

    open fun closePanel() {
        scfDevicePairRouter.panelClosed()
    }

    open fun stop() {
        scfDevicePairRouter.stop()
        // Cleared after stop, so a dismissal triggered during stop still reports true.
        started = false
    }

    open fun isDevicePairingForGuestModeEnabled(): Boolean =
        scfDevicePairRouter.isDevicePairingForGuestModeEnabled()

    open fun getDeviceSceneUpdateData(): SingleLiveEvent<DevicePairScene> {
        return onDeviceSceneUpdatedData
    }

    open fun getDeviceSceneDismissEvent(): SingleLiveEvent<Boolean> {
        return onDeviceSceneDismissEvent
    }

    override fun onDevicePairSceneUpdated(devicePairScene: DevicePairScene) {
        TeamsLogger.debug("Pairing", "DevicePairScene: $devicePairScene")
        onDeviceSceneUpdatedData.postValue(devicePairScene)
    }

    open fun setOrigin(origin: DeviceSceneOrigin) {
        scfDevicePairRouter.setOrigin(origin)
    }

    // Posts whether the router was still started when the dismissal arrived
    override fun onDeviceSceneDismiss() {
        onDeviceSceneDismissEvent.postValue(started)
    }
}
