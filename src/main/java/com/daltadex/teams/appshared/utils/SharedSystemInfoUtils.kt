/*
 * Reads device state for the app: hidden system properties through reflection, whether strong
 * biometric login can be offered, and whether any active device admin is a profile or device
 * owner. Each helper catches errors or returns early and yields a default or false instead of
 * throwing.
 */
package com.daltadex.teams.appshared.utils

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import androidx.biometric.BiometricManager
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger

/**
 * Calls the hidden SystemProperties.get(String) by reflection. A blank value and any exception
 * (class or method missing, a failed cast) both return defaultValue, and only the exception is
 * logged.
 */
fun getSystemProp(key: String, defaultValue: String? = null): String? =
    try {
        val spClass = Class.forName("android.os.SystemProperties")
        val valueMethod = spClass.getDeclaredMethod("get", *arrayOf<Class<*>>(String::class.java))
        val value = valueMethod.invoke(null, *arrayOf(key)) as String
        if (value.isNotBlank()) {
            value
        } else {
            defaultValue
        }
    } catch (e: Exception) {
        TeamsLogger.error("FEEDBACK_TAG", e, "Caught exception")
        defaultValue
    }

/**
 * defaultValue is passed to the platform getBoolean as well, so an unset key returns it. A
 * reflection failure falls back to the same value.
 */
fun getSystemPropBoolean(key: String, defaultValue: Boolean) =
    try {
        val spClass = Class.forName("android.os.SystemProperties")
        val valueMethod = spClass.getDeclaredMethod(
            "getBoolean",
            *arrayOf<Class<*>>(String::class.java, Boolean::class.java)
        )
        valueMethod.invoke(null, *arrayOf(key, defaultValue)) as Boolean
    } catch (e: Exception) {
        TeamsLogger.error("FEEDBACK_TAG", e, "Caught exception")
        defaultValue
    }

/**
 * Whether biometric login may be offered: strong biometrics are available, not enrolled yet,
 * temporarily unavailable or of unknown status.
 */
fun Context.supportsBiometricAuthentication(): Boolean {
    // Any exception is treated as BIOMETRIC_ERROR_UNSUPPORTED, which the when below maps to false.
    val biometricManager: Int = try {
        //Only support BIOMETRIC_STRONG
        BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    } catch (trowable: Exception) {
        CrashlyticsLogUtils.logException(trowable)
        TeamsLogger.error(
            "SystemInfo",
            trowable,
            "supportsBiometricAuthentication exception"
        )
        BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
    }
    TeamsLogger.info("SystemInfo", "canAuthenticate: $biometricManager")
    // Only these four statuses return true. For example, NONE_ENROLLED is true, while unsupported
    // or absent hardware falls to false.
    return when (biometricManager) {
        BiometricManager.BIOMETRIC_STATUS_UNKNOWN,
        BiometricManager.BIOMETRIC_SUCCESS,
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> true
        else -> false
    }
}

/**
 * android for work帐户
 */
fun getAppInWorkProfile(applicationContext: Context?): Boolean {
    // A null context or a missing device policy service both mean not managed.
    applicationContext ?: return false
    val devicePolicyManager =
        applicationContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
    devicePolicyManager ?: return false

    val admins: List<ComponentName>? = devicePolicyManager.activeAdmins
    // Returns true at the first active admin whose package is a profile owner or device owner. A
    // null or empty admin list falls through to false.
    admins?.forEach {
        val packageName = it.packageName
        val profile = devicePolicyManager.isProfileOwnerApp(packageName)
        val device = devicePolicyManager.isDeviceOwnerApp(packageName)
        if (profile || device) {
            TeamsLogger.info(
                "WebexTeams",
                "app managed by: profile=$profile, " +
                        "device=$device, packageName=$packageName"
            )
            return true
        }
    }
    return false
}
