/*
 * Tracks whether cellular service can place emergency calls by listening for service-state
 * changes. It caches the result in companion-object state that every instance shares. On Android
 * 12 and later it registers a TelephonyCallback on the context's main executor; older versions use
 * the deprecated PhoneStateListener. Register and unregister toggle one shared registered flag, so
 * repeated calls do nothing. isEmergencyDialingAvailable returns the cached value, which stays
 * false until the first state change arrives.
 */
package com.daltadex.teams.ui.calls.dialpad

import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SdkVersionCheck

class EmergencyDialingServiceState: IEmergencyDialingServiceState {

  @RequiresApi(Build.VERSION_CODES.S)
  private class ServiceStateCallback : TelephonyCallback(), TelephonyCallback.ServiceStateListener {
    /**
     * Emergency dialing counts as available only for the in-service and emergency-only states. Any
     * other state, such as out of service or power off, sets it to false.
     */
    override fun onServiceStateChanged(serviceState: ServiceState) {
      emergencyDialingServiceState = serviceState.state
      isEmergencyDialingAvailable = serviceState.state == ServiceState.STATE_EMERGENCY_ONLY || serviceState.state == ServiceState.STATE_IN_SERVICE
      TeamsLogger.info("CallDialpad", "isEmergencyDialingAvailable = $isEmergencyDialingAvailable, emergencyDialingServiceState = $emergencyDialingServiceState")
    }
  }
  companion object{
    /**
     * Shared by all instances, so a second register call from another instance does nothing.
     */
    var registered = false
    /**
     * This check is replaceable, but callback is chosen from it once, when the companion
     * initializes. Changing the check later neither creates nor drops the callback.
     */
    var sdkVersion: SdkVersionCheck = OSUtils
    var isEmergencyDialingAvailable: Boolean = false
    /**
     * -1 means no service state has been received yet.
     */
    var emergencyDialingServiceState = -1
    /**
     * Obtained from the application when the companion is first touched.
     */
    val telephonyManager = TeamsApplication.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    var callback: TelephonyCallback? = if (sdkVersion.hasAndroid12()) ServiceStateCallback() else null
    @Suppress("DEPRECATION")
    val listener = object : PhoneStateListener() {
      override fun onServiceStateChanged(serviceState: ServiceState) {
        emergencyDialingServiceState = serviceState.state
        isEmergencyDialingAvailable = serviceState.state == ServiceState.STATE_EMERGENCY_ONLY || serviceState.state == ServiceState.STATE_IN_SERVICE
        TeamsLogger.info("CallDialpad", "isEmergencyDialingAvailable = $isEmergencyDialingAvailable, emergencyDialingServiceState = $emergencyDialingServiceState")
      }
    }
  }

  override fun registerEmergencyListener(context: Context) {
    if (sdkVersion.hasAndroid12()) {
      TeamsLogger.info("CallDialpad", "register emergency listener, is registered: $registered and $callback" )
    } else {
      TeamsLogger.info("CallDialpad", "register emergency listener, is registered: $registered and $listener" )
    }
    if (!registered) {
      if (sdkVersion.hasAndroid12()) {
        // When callback is null, nothing is registered here, but registered is still set to true
        // below.
        callback?.let {
          telephonyManager.registerTelephonyCallback(context.mainExecutor, it)
        }
      } else {
        // Requests only service-state events.
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE)
      }
      registered = true
    }
  }

  override fun unregisterEmergencyListener() {
    if (sdkVersion.hasAndroid12()) {
      TeamsLogger.info("CallDialpad", "unregister emergency listener, is registered: $registered $callback" )
    } else {
      TeamsLogger.info("CallDialpad", "unregister emergency listener, is registered: $registered $listener" )
    }
    if (registered) {
      if (sdkVersion.hasAndroid12()) {
        callback?.let {
          telephonyManager.unregisterTelephonyCallback(it)
        }
      } else {
        // LISTEN_NONE stops all events for this listener.
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
      }
      registered = false
    }
  }

  override fun isEmergencyDialingAvailable(): Boolean {
    TeamsLogger.info("CallDialpad", "isEmergencyDialingAvailable = $isEmergencyDialingAvailable, emergencyDialingServiceState = $emergencyDialingServiceState")
    // Stays false until a listener has been registered and has reported a state.
    return isEmergencyDialingAvailable
  }
}
