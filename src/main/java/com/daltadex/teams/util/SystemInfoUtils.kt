package com.daltadex.teams.util

import android.app.KeyguardManager
import android.content.Context

/** Lock screen facts read from the KeyguardManager. */
object SystemInfoUtils {

    private fun keyguard(context: Context): KeyguardManager? =
        context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

    /** True while the keyguard is showing (the screen is locked). */
    fun isScreenLocked(context: Context): Boolean = keyguard(context)?.isKeyguardLocked == true

    /** True when a PIN, pattern or password protects the device. */
    fun isDeviceSecure(context: Context): Boolean = keyguard(context)?.isDeviceSecure == true

    /** True when the keyguard needs a PIN, pattern or password (or a locked SIM) to unlock. */
    fun isKeyguardSecure(context: Context): Boolean = keyguard(context)?.isKeyguardSecure == true

    fun hasLockScreen(context: Context): Boolean = isDeviceSecure(context) || isKeyguardSecure(context)
}
