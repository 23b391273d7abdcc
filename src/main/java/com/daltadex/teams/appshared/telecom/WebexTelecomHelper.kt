/*
 * Decides whether this device can route calls through the Android telecom framework, and declares
 * what the telecom layer offers: call addresses, permission and in-call checks, and a shared
 * stream of telecom events. The companion functions are static checks that need no instance. One
 * gates telecom by OS level and device brand. The other checks required system features in a fixed
 * order and reports the first one missing.
 */
package com.daltadex.teams.appshared.telecom

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.hasAndroid11
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.StateFlow

interface WebexTelecomHelper {
  val telecomState: StateFlow<WebexTelecomManager.TelecomEvent?>

  fun createCallAddress(callId: String): Uri

  fun hasPermissions(request: PermissionRequest): Boolean

  fun isInCall(): Boolean

  fun setTelecomState(event: WebexTelecomManager.TelecomEvent)

  fun canAddCallToTelecom(): Boolean

  /**
   * Each non-OK value names the first check in checkTelecomStatus that failed.
   */
  enum class TelecomDeviceStatus {
    TELECOM_OK,
    TELECOM_NO_FEATURE_TELECOM,
    TELECOM_NO_FEATURE_TELEPHONY,
    TELECOM_NO_FEATURE_TELEPHONY_CALLING,
    TELECOM_NO_IS_VOICE_CAPABLE
  }

  companion object {
    /**
     * Returns true whenever hasAndroid11() is false. Otherwise it returns true only for API level
     * 31 on a brand matching "OnePlus" in any letter case, so the same brand on API 32 returns
     * false.
     */
    fun isTelecomDisabledDevice(): Boolean {
      return if (hasAndroid11()) {
        if (Build.VERSION.SDK_INT == 31 && Build.BRAND.equals("OnePlus", true)) {
          true
        } else {
          false
        }
      } else {
        true
      }
    }

    fun checkTelecomStatus(appContext: Context): TelecomDeviceStatus {
      // Checks run in order and stop at the first failure, so a device lacking both
      // FEATURE_TELEPHONY and FEATURE_TELEPHONY_CALLING reports TELECOM_NO_FEATURE_TELEPHONY.
      return when {
        !appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELECOM) -> {
          TeamsLogger.debug("Telecom", "Device does not support FEATURE_TELECOM")
          TelecomDeviceStatus.TELECOM_NO_FEATURE_TELECOM
        }
        !appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) -> {
          TeamsLogger.debug("Telecom",
              "Device does not support FEATURE_TELEPHONY, unable to check if it is voice capable")
          TelecomDeviceStatus.TELECOM_NO_FEATURE_TELEPHONY
        }
        !appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CALLING) -> {
          TeamsLogger.debug("Telecom",
              "Device does not support FEATURE_TELEPHONY_CALLING, unable to check if it is voice capable")
          TelecomDeviceStatus.TELECOM_NO_FEATURE_TELEPHONY_CALLING
        }
        else -> {
          // A missing service or a failed cast gives null, and the != true test then treats the
          // device as not voice capable.
          val telephonyManager: TelephonyManager? = appContext.getSystemService(
              Context.TELEPHONY_SERVICE) as? TelephonyManager
          if (telephonyManager?.isVoiceCapable != true) {
            TeamsLogger.debug("Telecom",
                "Device is not voice capable, phone account registration will likely fail")
            TelecomDeviceStatus.TELECOM_NO_IS_VOICE_CAPABLE
          } else {
            TelecomDeviceStatus.TELECOM_OK
          }
        }
      }
    }
  }
}
