/*
 * Tracks the device's native phone call state and passes changes on to registered
 * NativePhoneStateListener objects. startListenNativeCallState adds a listener and registers one
 * system callback for all of them. On Android 12 and later that callback is a TelephonyCallback,
 * and it is registered only if READ_PHONE_STATE is granted; on older versions it is a legacy
 * PhoneStateListener. Both kinds of callback forward to handleOnCallStateChanged. That method
 * reconciles the reported state with states it queries from TelephonyManager, and uses
 * lastCallState to hold back repeated off-hook and idle events. stopListenNativeCallState removes
 * a listener and, while registered, unregisters the callback and drops every remaining listener as
 * well.
 */
package com.daltadex.teams.ui.calls

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SdkVersionCheck

open class NativePhoneStateManager(
    private val telephonyManager: TelephonyManager,
    private val webexTelecomHelper: WebexTelecomHelper,
    private val applicationContext: Context
) {
    var sdkVersion: SdkVersionCheck = OSUtils

    private var isListening: Boolean = false
    /**
     * Starts at idle, so an idle report that arrives before any ringing or off-hook state notifies
     * nobody.
     */
    private var lastCallState: Int = TelephonyManager.CALL_STATE_IDLE

    private var phoneStateListener: PhoneStateListener? = null
    private var callStateListener: CallStateListener? = null

    /**
     * Shared by both system callbacks; a listener already in the list is not added twice.
     */
    private val listeners = mutableListOf<NativePhoneStateListener>()

    open fun startListenNativeCallState(listener: NativePhoneStateListener) {
        TeamsLogger.info("Calling", "is listening: $isListening")
        // The listener is added before the isListening check, so callers arriving after
        // registration join the existing callback.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }

        if (isListening) {
            return
        }

        // The callback objects are kept in fields so the same instance can later be passed to
        // unregisterTelephonyCallback or listen with LISTEN_NONE.
        if (sdkVersion.hasAndroid12() && callStateListener == null) {
            callStateListener = CallStateListener()
        } else if (phoneStateListener == null) {
            phoneStateListener = PhoneStateRegister()
        }

        try {
            if (sdkVersion.hasAndroid12()) {
                if (webexTelecomHelper.hasPermissions(PermissionRequest.READ_PHONE_STATE)) {
                    callStateListener?.let { callStateListener ->
                        telephonyManager.registerTelephonyCallback(applicationContext.mainExecutor, callStateListener)
                    }
                } else {
                    TeamsLogger.warn("Calling", "The app doesn't have READ_PHONE_STATE permission on Android 12")
                    // Returns with isListening still false, so a later start call retries
                    // registration; the listener stays in the list meanwhile.
                    return
                }
            } else {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
            isListening = true
        } catch (e: Exception) {
            TeamsLogger.warn("Calling", "Failed to register listener")
            CrashlyticsLogUtils.logException(e, "Native Phone State Manager failed to listen")
            // Left false so the next start call attempts registration again.
            isListening = false
        }
    }

    open fun stopListenNativeCallState(listener: NativePhoneStateListener) {
        TeamsLogger.info("Calling", "is listening: $isListening")
        listeners.remove(listener)
        // When nothing is registered, only the given listener is removed.
        if (isListening) {
            if (sdkVersion.hasAndroid12()) {
                if (webexTelecomHelper.hasPermissions(PermissionRequest.READ_PHONE_STATE)) {
                    callStateListener?.let { callStateListener ->
                        telephonyManager.unregisterTelephonyCallback(callStateListener)
                    }
                } else {
                    TeamsLogger.warn("Calling", "The app can not reset telephonyManager listen")
                }
            } else {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            }
            isListening = false
            // Clears all listeners, not just the one passed in, so any other caller must call
            // startListenNativeCallState again to get events.
            listeners.clear()
        }
    }

    /**
     * Any exception from WebexTelecomHelper is treated as no call in progress.
     */
    open fun isNativeCallActive(): Boolean {
        return try {
            webexTelecomHelper.isInCall();
        } catch (e: Exception) {
            TeamsLogger.warn("Calling", "Exception while query call state: " + e.message);
            false;
        }
    }

    /**
     * Only off hook counts; ringing and idle both return false.
     */
    fun isNativeCallEstablished(): Boolean {
        return telephonyManager.callState == TelephonyManager.CALL_STATE_OFFHOOK
    }

    /**
     * Uses the highest of three values: the reported state, telephonyManager.callState, and (with
     * permission) a per-subscription or general call state. With the standard constants IDLE 0,
     * RINGING 1 and OFFHOOK 2, a reported idle (0) while callState reads off hook (2) becomes off
     * hook.
     */
    fun handleOnCallStateChanged(state: Int) {
        var newState = state;
        try {
            val currentState = telephonyManager.callState;
            // -1 is below every valid state, so without the permission only the reported and
            // current states decide.
            var stateForSubscription = -1;
            if (webexTelecomHelper.hasPermissions(PermissionRequest.READ_PHONE_STATE)) {
                stateForSubscription = if (sdkVersion.hasAndroid12()) {
                    telephonyManager.callStateForSubscription;
                } else {
                    telephonyManager.callState;
                }
            }
            if (stateForSubscription < state) {
                stateForSubscription = state;
            }
            if (stateForSubscription < currentState) {
                stateForSubscription = currentState;
            }
            newState = stateForSubscription;
        } catch (e: Exception) {
            // On failure newState keeps the reported state unchanged.
            TeamsLogger.warn("Calling", "Exception while call callStateForSubscription: " + e.message);
        }

        when (newState) {
            // Ringing notifies on every report, even when the previous state was already ringing.
            TelephonyManager.CALL_STATE_RINGING -> {
                TeamsLogger.info("Calling", "native call state ringing");
                lastCallState = newState;
                listeners.forEach {
                    it.onNativePhoneRing();
                }
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                TeamsLogger.info("Calling", "native call state off hook");
                // A sequence of ringing, off hook, off hook and idle gives one ring, one off-hook
                // and one idle event; the second off hook is ignored.
                if (lastCallState != newState) {
                    lastCallState = newState;
                    listeners.forEach {
                        it.onNativePhoneOffHook();
                    }
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                TeamsLogger.info("Calling", "native call state idle, lastCallState: $lastCallState");
                // Idle fires only after a non-idle state, so repeated idle reports produce a
                // single onNativePhoneIdle.
                if (lastCallState != TelephonyManager.CALL_STATE_IDLE) {
                    lastCallState = TelephonyManager.CALL_STATE_IDLE;
                    listeners.forEach {
                        it.onNativePhoneIdle();
                    }
                }
            }
            else -> TeamsLogger.info("Calling", "native call unknown state: $state");
        }
    }

    /**
     * Callback used below Android 12; the phone number argument is ignored.
     */
    private inner class PhoneStateRegister: PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            handleOnCallStateChanged(state);
        }
    }

    /**
     * Callback used on Android 12 and later; it is registered with the main executor, so
     * handleOnCallStateChanged runs on the main thread.
     */
    private inner class CallStateListener: TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            handleOnCallStateChanged(state);
        }
    }

}
