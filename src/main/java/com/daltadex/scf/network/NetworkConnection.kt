/*
 * Tracks the device's default network through ConnectivityManager callbacks and publishes its type
 * as a replayed, conflated flow. Construction launches registration of this object as the
 * default-network callback. onCapabilitiesChanged and onLost build a NetworkProps snapshot and,
 * when it differs, store it and schedule a debounced emission through postNetworkType. Most
 * queries re-read live capabilities of the stored network, while isEdge and getNetworkType read
 * the snapshot. An inner callback, registered on demand with bandwidth or latency capabilities,
 * binds the whole process to the network it is offered and unbinds it on loss.
 */
package com.daltadex.scf.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.ProxyInfo

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.logging.TeamsLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.conflate

open class NetworkConnection(
    private val connectivityManager: ConnectivityManager,
    private val coroutineScope: CoroutineScope
) : ConnectivityManager.NetworkCallback() {

    /**
     * Created once per instance so the same reference passed to requestNetwork can later be passed
     * to unregisterNetworkCallback.
     */
    open val preferredNetworkCallback = PreferredNetworkCallback()

    /**
     * Set only after registration succeeds, so a SecurityException leaves it false and a later
     * call tries again.
     */
    private var callbackRegistered: Boolean = false
    private var preferredCallbackRegistered: Boolean = false

    /**
     * @return Whether or not the device is currently bound to
     *  a preferred network.
     */
    open var boundToPreferredNetwork: Boolean = false

    /**
     * Null until the first onCapabilitiesChanged or onLost, and the readers below then fall back
     * to false or UNKNOWN.
     */
    private var currentNetworkProps: NetworkProps? = null

    /**
     * Replay of one gives a late collector the latest type at once, and DROP_OLDEST means emit
     * never suspends when a slow subscriber fills the buffer.
     */
    private val _connectionState =
        MutableSharedFlow<NetworkType>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Conflation lets a slow collector skip intermediate types and see only the newest.
     */
    open val connectionState: Flow<NetworkType> = _connectionState.asSharedFlow().conflate()
    /**
     * Pending delayed emission, replaced on each postNetworkType call.
     */
    private var emitterJob: Job? = null

    companion object {
        /**
         * Debounce window in milliseconds: a loss followed by a capabilities change 50 ms later
         * emits only the second type.
         */
        const val POST_DELAY_INTERVAL: Long = 200
        private const val TAG = "WebexTeams Network"
    }

    /**
     * Registration runs asynchronously, so isListenerRegistered can still return false right after
     * construction.
     */
    init {
        coroutineScope.launch {
            registerNetworkCallback()
        }
    }

    /**
     * Synchronized with the other register and unregister methods, so checking and setting a flag
     * happen as one step.
     */
    @Synchronized
    fun registerNetworkCallback() {
        if (callbackRegistered) {
            TeamsLogger.warn(
                TAG,
                "Skipping request--ConnectivityManager.NetworkCallback listener already registered"
            )
        } else {
            TeamsLogger.debug(TAG, "registering ConnectivityManager.NetworkCallback listener")
            try {
                // Follows whatever the system currently treats as the default network rather than
                // a specific request.
                connectivityManager.registerDefaultNetworkCallback(this)
                callbackRegistered = true
            } catch (se: SecurityException) {
                TeamsLogger.error(TAG, se, "Error registering NetworkCallback listener")
                CrashlyticsLogUtils.logException(se, "Error registering NetworkCallback listener")
                UcfAssert.record(se, "Error registering NetworkCallback listener")
            }
        }
    }

    @Synchronized
    fun registerPreferredNetworkCallback(prioritizeBandwidth: Boolean, prioritizeLatency: Boolean) {
        if (preferredCallbackRegistered) {
            TeamsLogger.warn(
                TAG,
                "Skipping request--ConnectivityManager.NetworkCallback listener already registered"
            )
        } else {
            TeamsLogger.debug(TAG, "registering ConnectivityManager.NetworkCallback listener")
            // With both flags false nothing is requested and the flag stays false, so a later call
            // with a priority set can still register.
            if (prioritizeBandwidth || prioritizeLatency) {
                try {
                    val builder = NetworkRequest.Builder()
                    if (prioritizeBandwidth) {
                        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_PRIORITIZE_BANDWIDTH)
                    }
                    if (prioritizeLatency) {
                        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_PRIORITIZE_LATENCY)
                    }
                    val networkReq = builder.build()
                    TeamsLogger.debug(TAG, "requestNetwork request($networkReq)")
                    // The system calls preferredNetworkCallback once a network matching all added
                    // capabilities is available.
                    connectivityManager.requestNetwork(networkReq, preferredNetworkCallback)
                    preferredCallbackRegistered = true
                } catch (se: SecurityException) {
                    TeamsLogger.error(TAG, se, "Error registering NetworkCallback listener")
                    CrashlyticsLogUtils.logException(
                        se,
                        "Error registering NetworkCallback listener"
                    )
                    UcfAssert.record(se, "Error registering NetworkCallback listener")
                }
            }
        }
    }

    @Synchronized
    fun unregisterNetworkCallback() {
        TeamsLogger.debug(TAG, "unregistering ConnectivityManager.NetworkCallback listener")
        // The platform throws IllegalArgumentException when unregistering a callback that is not
        // registered, so each call is guarded by its flag.
        if (preferredCallbackRegistered) {
            connectivityManager.unregisterNetworkCallback(preferredNetworkCallback)
        }
        if (callbackRegistered) {
            connectivityManager.unregisterNetworkCallback(this)
        }
        // Cleared unconditionally so both register methods can register again afterwards.
        callbackRegistered = false
        preferredCallbackRegistered = false
    }

    /**
     * @return Whether the network callback listener is currently
     * listening for connectivity state changes.
     */
    fun isListenerRegistered(): Boolean = callbackRegistered

    // Emits the network type after a short delay, cancelling any pending emission.
    private fun postNetworkType(type: NetworkType) {
        // Only the last type in a burst is emitted: WIFI then CELLULAR 50 ms apart yields just
        // CELLULAR, 200 ms after the second.
        emitterJob?.cancel()
        emitterJob = coroutineScope.launch {
            delay(POST_DELAY_INTERVAL)
            _connectionState.emit(type)
        }
    }

    /**
     * Only logs; the snapshot and flow are updated from onCapabilitiesChanged.
     */
    override fun onAvailable(network: Network) {
        TeamsLogger.debug(TAG, "onAvailable(${network.networkType})")
        super.onAvailable(network)
    }

    override fun onLost(network: Network) {
        TeamsLogger.debug(TAG, "onLost($network)")
        super.onLost(network)

        // Keeps the lost network in the snapshot, marked suspended and without internet, so the
        // next change to any network compares as different.
        currentNetworkProps = NetworkProps(
            network,
            connectivityManager.defaultProxy,
            NetworkType.NO_NETWORK,
            true,
            false
        )
        postNetworkType(NetworkType.NO_NETWORK)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        TeamsLogger.debug(
            TAG,
            "onCapabilitiesChanged(${networkCapabilities.networkType}, $networkCapabilities)"
        )
        super.onCapabilitiesChanged(network, networkCapabilities)

        val newNetworkProps = NetworkProps(
            network,
            connectivityManager.defaultProxy,
            networkCapabilities.networkType,
            networkCapabilities.networkIsSuspended,
            networkCapabilities.hasInternet
        )
        // Data class equality compares all five fields, so a proxy or validation change on the
        // same network also emits, while identical repeated callbacks do not.
        if (newNetworkProps != currentNetworkProps) {
            // On the first callback the snapshot is null, so this comparison is true and the reset
            // also runs.
            if (network != currentNetworkProps?.network) {
                /*
                When the network is switched, reset OkHttp so that
                new connections will be made for that new network
                 */
                OkHttpBuilder.reset()
            }
            currentNetworkProps = newNetworkProps
            postNetworkType(networkCapabilities.networkType)
        }
    }

    /**
     * @return A true value indicates that there is an active
     * network connection.
     */
    open fun isConnected(): Boolean = currentNetworkProps?.network?.getCapabilities()?.isConnected
        ?: false

    /**
     * Reads live capabilities rather than the snapshot, so it can differ from the stored
     * hasInternet.
     */
    val hasInternet: Boolean
        get() = currentNetworkProps?.network?.getCapabilities()?.hasInternet
            ?: false

    /**
     * True while the system still reports capabilities for the stored network.
     */
    val hasNetwork: Boolean
        get() = currentNetworkProps?.network?.getCapabilities() != null

    /**
     * @return A true value indicates that the current network
     * connection is a cellular one.
     */
    fun isEdge(): Boolean = currentNetworkProps?.networkType == NetworkType.CELLULAR

    /**
     * @return A NetworkType value indicating the type of network
     * the device currently has connectivity to.
     */
    fun getNetworkType(): NetworkType = currentNetworkProps?.networkType ?: NetworkType.UNKNOWN

    /**
     * NetworkCallback for binding network traffic to a preferred network
     */
    inner class PreferredNetworkCallback : ConnectivityManager.NetworkCallback() {
        /**
         * Binding routes all of the process's sockets through this network; only the first offer
         * binds, and later ones just log.
         */
        override fun onAvailable(network: Network) {
            TeamsLogger.debug(
                TAG,
                "preferred network capabilities=(${network.getCapabilities()})"
            )
            TeamsLogger.debug(TAG, "Binding to preferred network")
            if (!boundToPreferredNetwork) {
                connectivityManager.bindProcessToNetwork(network)
                boundToPreferredNetwork = true
            } else {
                TeamsLogger.debug(TAG, "Already bound to preferred network")
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            TeamsLogger.debug(
                TAG,
                "preferred network capabilities=($networkCapabilities)"
            )
        }

        /**
         * Passing null returns process traffic to the default network, and clearing the flag lets
         * the next onAvailable bind again.
         */
        override fun onLost(network: Network) {
            TeamsLogger.debug(
                TAG, "preferred network network=(${network.getCapabilities()})"
            )
            TeamsLogger.debug(TAG, "Binding to null")
            connectivityManager.bindProcessToNetwork(null)
            boundToPreferredNetwork = false
        }
    }

    /**
     * Value snapshot that onCapabilitiesChanged compares to detect real changes.
     */
    private data class NetworkProps(
        val network: Network,
        val proxyInfo: ProxyInfo?,
        val networkType: NetworkType,
        val isSuspended: Boolean,
        val hasInternet: Boolean
    )

    /**
     * Null when the system no longer knows the network, for example after it is lost.
     */
    fun Network.getCapabilities(): NetworkCapabilities? {
        return connectivityManager.getNetworkCapabilities(this)
    }

    /**
     * Falls back to NO_NETWORK when no capabilities are reported; used in onAvailable's log.
     */
    val Network.networkType: NetworkType
        get() = this.getCapabilities()?.networkType ?: NetworkType.NO_NETWORK
}
