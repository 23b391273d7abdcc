/*
 * Runs ultrasonic proximity pairing only while the network is connected, the app is in the
 * foreground and proximity is enabled. Mercury state changes are collected on the worker scope and
 * process lifecycle events arrive on the main thread; both paths start or stop pairing through
 * jobs posted to the main scope. Tokens heard by MediaProximity are decoded and passed to the core
 * framework only when they change. The flags are shared between the worker and main threads, and
 * listeners hear about network changes and pairing status changes.
 */
package com.daltadex.teams.ui.pairing

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.MercuryState
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.wme.MediaProximity
import com.daltadex.wme.WmeProximityResult
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The default main scope is a fresh MainScope. The default worker scope runs on
 * Dispatchers.Default and is tied to the process lifecycle, so the Mercury collector lives as long
 * as the process.
 */
open class PairingManager(
    private val context: Context,
    private val coreFramework: CoreFramework,
    private val settings: Settings,
    private val permissionsHelper: PermissionsHelperV2,
    private val mainScope: CoroutineScope = MainScope() + Dispatchers.Main,
    private val workerScope: CoroutineScope = ProcessLifecycleOwner.get().lifecycleScope + Dispatchers.Default,
    private val mediaProximityInstance: MediaProximity = MediaProximity.INSTANCE
) : DefaultLifecycleObserver {

    private var networkConnected: Boolean = false
    private var inForeground: Boolean = false
    /**
     * Written only inside the main-thread start and stop routines. It stops a second start while
     * listening is active and lets a stop call do nothing when nothing was started.
     */
    private var proximityPairingStarted: Boolean = false
    /**
     * Holds the last token sent to the core framework, so hearing the same token again does not
     * pair again.
     */
    private var currentToken: String = ""
    /**
     * Copy-on-write lets callbacks register or unregister while notifyNetworkChanged iterates on
     * the worker thread, without a ConcurrentModificationException.
     */
    private val listeners: MutableList<PairingManagerCallback> = CopyOnWriteArrayList()
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val ultrasoundPairingListeners: MutableList<UltrasoundPairingCallback> = mutableListOf()

    init {
        TeamsLogger.info(TAG, "init block in PairingManager running on ${getThreadMessage()}")

        // Lifecycle observers must be added on the main thread. Once added, the observer is
        // brought up to the current state, so onStart can run at once if the app is already
        // visible.
        mainScope.launch {
            TeamsLogger.info(TAG, "adding PairingManager as a lifecycle observer on ${getThreadMessage()}")
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@PairingManager)
        }

        // States are handled one at a time on the worker scope. If an exception reaches catch, it
        // is logged and the collection ends, so later states are ignored.
        coreFramework.mercuryState
            .onStart { TeamsLogger.debug(TAG, "Mercury State collector started on ${getThreadMessage()}") }
            .onEach { state ->
                TeamsLogger.debug(TAG, "Mercury state changed to: $state, inForeground = $inForeground")
            }
            .onEach { state -> handleProximityForState(state) }
            .catch { e -> TeamsLogger.warn(TAG, "Mercury state collector failed: ${e.message}") }
            .launchIn(workerScope)
    }

    private fun getThreadMessage() = "thread: ${Thread.currentThread().name}, state = ${Thread.currentThread().state}"

    /**
     * Joining the main-thread jobs makes the next Mercury state wait until start or stop has
     * finished. On Connected, listeners are notified after pairing starts. On Disconnected, they
     * are notified only on a true connected-to-disconnected change, so repeated Disconnected
     * states stay silent.
     */
    private suspend fun handleProximityForState(state: MercuryState) {
        assertNotMainThread()

        when (state) {
            MercuryState.Connected -> {
                networkConnected = true
                if (isProximityEnabled()) {
                    TeamsLogger.debug(TAG, "start proximity when mercury connected")
                    startProximityPairing().join()
                }
                notifyNetworkChanged()
            }

            MercuryState.Disconnected -> {
                if (proximityPairingStarted) {
                    stopProximityUltrasonic().join()
                }
                if (networkConnected) {
                    notifyNetworkChanged()
                }
                networkConnected = false
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * When the device admin setting is enabled, its ultrasound choice overrides the user's
     * proximity setting.
     */
    open fun isProximityEnabled() = if (getMobileSettingsViewModel().isDeviceAdminSettingEnabled()) {
        getMobileSettingsViewModel().getShouldTurnOnUltrasound()
    } else {
        settings.isProximityEnabled
    }

    val isNFCEnabled: Boolean
        get() = settings.isNFCEnabled

    val isProximityPairingStarted: Boolean
        get() = proximityPairingStarted

    fun register(callback: PairingManagerCallback) {
        listeners.add(callback)
    }

    /**
     * Returns false when the callback was not registered.
     */
    fun unregister(callback: PairingManagerCallback): Boolean {
        return listeners.remove(callback)
    }

    private fun notifyNetworkChanged() {
        TeamsLogger.info(TAG, "network changed, notifying ${listeners.size} listener(s)")
        for (callback in listeners) {
            callback.onNetworkChanged()
        }
    }

    fun registerUltrasoundPairingCallback(callback: UltrasoundPairingCallback) {
        ultrasoundPairingListeners.add(callback)
    }

    fun unregisterUltrasoundPairingCallback(callback: UltrasoundPairingCallback) {
        ultrasoundPairingListeners.remove(callback)
    }

    private fun notifyUltrasoundPairingStatusChange() {
        TeamsLogger.debug(TAG, "ultrasound pairing started ${ultrasoundPairingListeners.size} listener(s)")
        for (callback in ultrasoundPairingListeners) {
            callback.onUltrasoundPairingStatusChanged()
        }
    }

    // Decodes the first 8 hex characters into a dotted IPv4 address
    private fun extractSystemIpAddress(hexEncoded: String): String {
        val startIndices = intArrayOf(0, 2, 4, 6);
        val endIndices = intArrayOf(2, 4, 6, 8);
        var ip = ""
        for (i in startIndices.indices) {
            val startIndex = startIndices[i];
            val endIndex = endIndices[i]
            ip += extractSegment(originalString = hexEncoded, startIndex = startIndex, endIndex = endIndex);
            if (i < startIndices.size - 1) ip += "."
        }
        return ip;
    }

    private fun extractSegment(originalString: String, startIndex: Int, endIndex: Int): Int {
        val hexadecimalValue = originalString.substring(startIndex, endIndex);
        // Two hex digits give a value from 0 to 255, so each segment fits an IPv4 octet.
        return Integer.parseInt(hexadecimalValue, 16);
    }

    /**
     * The ipAddress is empty for tokens that are not on-prem.
     */
    private fun pairWithDevice(isOnPrem: Boolean, token: String, ipAddress: String) {
        if (token != currentToken) {
            currentToken = token
            TeamsLogger.debug(TAG, "Token updated")
            coreFramework.ultrasonicTokenAvailable(isOnPrem, token, ipAddress)
        }
    }

    /**
     * App in foreground
     */
    override fun onStart(owner: LifecycleOwner) {
        TeamsLogger.debug(TAG, "Application in FOREGROUND")
        inForeground = true
        // Without a Mercury connection, pairing waits; the Connected branch of
        // handleProximityForState starts it later.
        if (networkConnected && isProximityEnabled()) {
            startProximityPairing()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        TeamsLogger.debug(TAG, "Application in BACKGROUND")
        inForeground = false
        // Called with no condition; the internal stop returns false when pairing was never
        // started.
        stopProximityUltrasonic()
    }

    /**
     * Returns the Job so the worker-side collector can join it before handling the next state.
     */
    fun startProximityPairing(): Job {
        return mainScope.launch {
            startProximityPairingInternal()
        }
    }

    fun stopProximityUltrasonic(): Job {
        return mainScope.launch {
            stopProximityUltrasonicInternal()
        }
    }

    private fun stopProximityUltrasonicInternal(): Boolean {
        assertMainThread()

        // Under instrumentation tests the proximity engine is never touched, so the flag stays
        // false.
        if (!TestUtils.isInstrumentation && proximityPairingStarted) {
            TeamsLogger.debug(TAG, "Stopping proximity ultrasonic")
            mediaProximityInstance.stopProximity()
            proximityPairingStarted = false
            // onStop clears inForeground before posting this stop, so stops caused by going to the
            // background notify no one; stops from a Mercury disconnect while visible do.
            if (inForeground) {
                notifyUltrasoundPairingStatusChange()
            }

            return true
        }
        return false
    }

    private fun startProximityPairingInternal() {
        assertMainThread()

        // Listening is skipped while other audio plays, and the check is repeated on each start
        // attempt.
        if (audioManager.isMusicActive) {
            TeamsLogger.warn(TAG, "other Apps playing music block Teams start listening token")
            return
        }

        if (!inForeground) {
            TeamsLogger.debug(TAG, "App in background, will not start proximity")
            return
        }

        if (!proximityPairingStarted && !TestUtils.isInstrumentation
            && permissionsHelper.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
        ) {
            TeamsLogger.debug(TAG, "Starting proximity pairing")

            mediaProximityInstance.startProximity { result ->
                if (result != null) {
                    var token = result.GetToken();
                    val isOnPrem = result.GetTokenType() === WmeProximityResult.WmeProximityTokenType.Alto;
                    var ipAddress = "";
                    if (isOnPrem) {
                        ipAddress = extractSystemIpAddress(token);
                        token = token.substring(8).lowercase(Locale.US);
                    }
                    pairWithDevice(isOnPrem, token, ipAddress);
                }
            }
            // Set as soon as listening is requested, not when the first token arrives, so a later
            // stop always reaches stopProximity.
            proximityPairingStarted = true

            notifyUltrasoundPairingStatusChange()
        }
    }

    interface PairingManagerCallback {
        fun onNetworkChanged()
    }

    interface UltrasoundPairingCallback {
        fun onUltrasoundPairingStatusChanged()
    }

    companion object {
        private const val TAG = "Pairing"

        /**
         * Guards the suspend handler, which joins main-thread jobs and so must not run on the main
         * thread itself.
         */
        private fun assertNotMainThread() {
            UcfAssert.assert(!Looper.getMainLooper().isCurrentThread, "called on main thread")
        }

        private fun assertMainThread() {
            UcfAssert.assert(
                Looper.getMainLooper().isCurrentThread,
                "called on ${Thread.currentThread().name} instead of the main thread"
            )
        }
    }
}
