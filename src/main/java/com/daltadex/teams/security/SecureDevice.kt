/*
 * Wraps SystemInfoUtils lock-screen and device-security checks around a held Context, so callers
 * can query them through an instance.
 */
package com.daltadex.teams.security

import android.content.Context
import com.daltadex.teams.util.SystemInfoUtils

class SecureDevice(private val context: Context) {
    fun hasLockScreen() : Boolean {
        return SystemInfoUtils.hasLockScreen(context)
    }

    fun isDeviceSecure() : Boolean {
        return SystemInfoUtils.isDeviceSecure(context)
    }

    fun isKeyguardSecure() : Boolean {
        return SystemInfoUtils.isKeyguardSecure(context)
    }
}
