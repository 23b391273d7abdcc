/*
 * Tracks the device's connection type from networkConnection's flow and turns changes into
 * NetworkRestored or NetworkLost events on coreFramework. Construction starts a coroutine that
 * feeds each emitted type to update and queues an action for the configuration-updated trigger
 * that refreshes whether events may be sent while in the background. update caches every type it
 * accepts, even when it then holds back the event because the app is in the background.
 * onForeground and onBackground flip that background flag, and onForeground may re-send the cached
 * state as a forced update. tearDown cancels the collecting coroutine.
 */
package com.daltadex.scf.network

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.NetworkEvent
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NetworkReachability(
    private val networkConnection: NetworkConnection,
    private val coreFramework: CoreFramework,
    deferredActions: DeferredActions,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Cached network type
     */
    private var currentNetworkConnectionType: NetworkType = NetworkType.UNKNOWN

    /*
     * False if app is in foreground, true if running in background.
     *
     * Together with sendNetworkEventsInBackground this decides whether network events are reported
     * while the app is in the background.
     */
    private var isAppInBackground = true

    /*
     * True if network events are reported while the app is in background.
     *
     * Refreshed from coreFramework.isEccCallingEnabled() whenever the configuration is updated.
     */
    private var sendNetworkEventsInBackground = true

    /**
     * Job collecting network connection state changes.
     */
    private var collector: Job? = null

    /**
     * Collection starts at construction, before the configuration trigger has run, so early events
     * use the default of sending in the background.
     */
    init {
        collectNetworkEvents()

        deferredActions.enqueue(Trigger.CONFIGURATION_UPDATED) {
            sendNetworkEventsInBackground = coreFramework.isEccCallingEnabled()
        }
    }

    private fun collectNetworkEvents() {
        // The Job is kept so tearDown can cancel the collection.
        collector = coroutineScope.launch {
            networkConnection.connectionState
                .collect { networkType -> update(networkType) }
        }
    }

    private fun update(newNetworkType: NetworkType, forceUpdate: Boolean = false): Boolean {
        val oldNetworkConnectionType = currentNetworkConnectionType
        TeamsLogger.info(
            "WebexTeams",
            "newNetworkType=$newNetworkType, current network connection type: $oldNetworkConnectionType"
        )
        // A change is accepted when either the old or the new type counts as connected, or when
        // forced. For example, cached WIFI then NO_NETWORK gives NetworkLost, but a second
        // NO_NETWORK is skipped. The initial UNKNOWN counts as connected, so a first NO_NETWORK
        // still reports NetworkLost.
        if (newNetworkType.isConnected() || currentNetworkConnectionType.isConnected() || forceUpdate) {
            currentNetworkConnectionType = newNetworkType
            TeamsLogger.info(
                "WebexTeams",
                "network connection type set to: $currentNetworkConnectionType"
            )
            // The cache is updated before this check, so a later forced update from onForeground
            // reports the latest type. Forced updates are never suppressed here.
            if (isAppInBackground && !sendNetworkEventsInBackground && !forceUpdate) {
                TeamsLogger.info(
                    "WebexTeams",
                    "Not sending network event while in the background"
                )
                return false
            }
            // Any connected type, including a switch such as WIFI to CELLULAR, is reported as
            // NetworkRestored.
            if (newNetworkType.isConnected()) {
                coreFramework.networkEventHappened(NetworkEvent.NetworkRestored)
            } else {
                coreFramework.networkEventHappened(NetworkEvent.NetworkLost)
            }
            return true
        }
        TeamsLogger.debug("WebexTeams", "No network. No change.")
        return false
    }

    /**
     * Tear down network reachability resources.
     */
    fun tearDown() {
        collector?.cancel()
    }

    fun onForeground() {
        TeamsLogger.info(
            "WebexTeams",
            "Current NetworkType is: $currentNetworkConnectionType}"
        )
        isAppInBackground = false
        // Registers the network callback again if it is missing when the app returns to the
        // foreground.
        if (!networkConnection.isListenerRegistered()) {
            TeamsLogger.warn(
                "WebexTeams",
                "The NetworkCallback listener is not registered. This should exist for life of app, so attempting to register."
            )
            networkConnection.registerNetworkCallback()
        }
        // Events may have been held back while in the background in this mode, so the cached state
        // is re-sent once. The force flag makes update accept it even when the cached type is
        // NO_NETWORK.
        if (!sendNetworkEventsInBackground) {
            update(newNetworkType = currentNetworkConnectionType, forceUpdate = true)
        }
    }

    fun onBackground() {
        TeamsLogger.info(
            "WebexTeams",
            "Current NetworkType is: $currentNetworkConnectionType}"
        )
        isAppInBackground = true
    }
}
