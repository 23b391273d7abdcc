package com.daltadex.teams.ui.calls.utils

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.annotation.VisibleForTesting
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn

class OngoingCallStateUtilsImpl(
    private val appContext: Context,
    private val appCoroutineScope: CoroutineScope,
    private val permissionsHelperV2: PermissionsHelperV2
) : OngoingCallStateUtils {

    @VisibleForTesting
    val _hasNativeOngoingCall = MutableStateFlow(false)

    override val hasNativeOngoingCall: StateFlow<Boolean> = _hasNativeOngoingCall

    override fun initialize() {
        // Without READ_PHONE_STATE the monitor never starts, so hasNativeOngoingCall stays at its
        // initial false.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE)) {
            // The lazy job is launched with the default start mode, so it is already running here
            // and start() returns false; the value logged below is that Boolean, not the Job.
            monitorNativeCallStateJob.start().apply {
                TeamsLogger.info("Calling", "monitorNativeCallStateJob started: $this ")
            }
        } else {
            TeamsLogger.error("Calling", null, "Initializing failed. Initializing OngoingCallStateUtils without READ_PHONE_STATE permission.")
        }
    }

    /**
     * Being lazy, repeated initialize() calls share this one job instead of registering listeners
     * again.
     */
    private val monitorNativeCallStateJob: Job by lazy {
        appCoroutineScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            TeamsLogger.error("Calling", throwable, "monitorNativeCallStateJob exception.")
        }) {
            getSubscriptionCallStateList()?.run {
                // Each flow starts as a StateFlow with a null value, so combine emits at once,
                // before any real call state arrives.
                combine(*toTypedArray()) { callStateList -> return@combine checkNativeOngoingCall(callStateList) }.catch {
                    TeamsLogger.error("Calling", it, "subscriptionCallStateList exception.")
                }.collect {
                    // A null result means ringing, and skipping it keeps the previous value.
                    if (it == null) return@collect
                    _hasNativeOngoingCall.emit(it)
                    TeamsLogger.info("Calling", "hasNativeOngoingCall changed: $it")
                }
            }
        }
    }
    
    /**
     * Check if any subscription is in off hook state.
     * When a call is in calling(dialing), it is regarded as off hook which means there is an ongoing call.
     * When a call is in ringing, it doesn't affect our logic(off hook or not).
     * 
     * This judgement is just to evaluate the call state when outgoing/incoming event happens.
     * When an ongoing call ends, the call state flow emits IDLE state, but it doesn't mean the hasOngoingCall is false immediately,
     * it may still be true since other calls exist.
     * Given an example below:
     * 
     * Start checking.
     * Subscription 0 emits IDLE.
     * Subscription 1 emits OFFHOOK. => Off hook
     * Subscription 0 emits OFFHOOK. => Off hook
     * Call ends.
     * Subscription 0 emits IDLE. => Still Off hook because subscription 1 emits OFFHOOK at that time and the combined flow will take the last value from subscription 1.(means OFFHOOK)
     * End checking.
     */
    @VisibleForTesting
    fun checkNativeOngoingCall(callStateList: Array<Int?>): Boolean? {
        // The first OFFHOOK or RINGING entry in list order decides the result, so [RINGING,
        // OFFHOOK] gives null while [OFFHOOK, RINGING] gives true. Null entries count as neither.
        callStateList.forEach {
            if (it == TelephonyManager.CALL_STATE_OFFHOOK) return true
            else if (it == TelephonyManager.CALL_STATE_RINGING) return null
        }
        return false
    }
    
    @VisibleForTesting
    fun getSubscriptionCallStateList(): List<Flow<Int?>>? {
        val subscriptionManager = appContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
        val subscriptionList = subscriptionManager?.activeSubscriptionInfoList
        TeamsLogger.info("Calling", "activeSubscriptionInfoList size: ${subscriptionList?.size} ")

        val telephonyManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Subscriptions whose per-subscription manager cannot be created are dropped, and null is
        // returned when the service or the subscription list is unavailable.
        return subscriptionList?.mapNotNull { subscriptionInfo ->
            val subscriptionTelephonyManager = telephonyManager?.createForSubscriptionId(subscriptionInfo.subscriptionId)
            subscriptionTelephonyManager?.getCallStateFlow()
        }
    }

    /**
     * Returns a StateFlow that emits [Int] when the registered call state changes.
     * @see [TelephonyCallback.CallStateListener]
     */
    private fun TelephonyManager.getCallStateFlow() = callbackFlow<Int> {
        if (hasAndroid12()) {
            // Each flow gets its own executor, and awaitClose shuts it down.
            val executor = Executors.newSingleThreadExecutor()
            // Register callState changed listener for SubscriptionTelephonyManager.
            val callback = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                override fun onCallStateChanged(state: Int) {
                    TeamsLogger.info("Calling", "onCallStateChanged: $state")
                    // The result of trySend is ignored, so a failed send is dropped.
                    trySend(state)
                }
            }

            TeamsLogger.info("Calling", "start registering CallStateListener")
            registerTelephonyCallback(executor, callback)
            awaitClose {
                unregisterTelephonyCallback(callback)
                executor.shutdown()
            }
        } else {
            // Run a looper in a dedicated non-Main thread to enable CallBack.
            val looperThread = HandlerThread("CallStateListener").apply { start() }
            val handler = Handler(looperThread.looper)
            var registeredCallback: PhoneStateListener? = null

            handler.post {
                val callback = object : PhoneStateListener() {
                    override fun onCallStateChanged(state: Int, phoneNumber: String) {
                        TeamsLogger.info("Calling", "onCallStateChanged: $state phoneNumber:$phoneNumber")
                        trySend(state)
                    }
                }
                registeredCallback = callback

                TeamsLogger.info("Calling", "start listening PhoneStateListener")

                @Suppress("DEPRECATION")
                listen(callback, PhoneStateListener.LISTEN_CALL_STATE)
            }

            awaitClose {
                handler.post {
                    // Release callback.
                    registeredCallback?.let {
                        @Suppress("DEPRECATION")
                        listen(it, PhoneStateListener.LISTEN_NONE)
                    }

                    looperThread.quitSafely()
                }
            }
        }
    }.stateIn(appCoroutineScope, SharingStarted.WhileSubscribed(5_000), null)
}
