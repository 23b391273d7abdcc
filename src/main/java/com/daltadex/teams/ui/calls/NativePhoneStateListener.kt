package com.daltadex.teams.ui.calls

/**
 * Told by [NativePhoneStateManager] when the phone's own (cellular) call state changes.
 */
interface NativePhoneStateListener {
    fun onNativePhoneRing()
    fun onNativePhoneOffHook()
    fun onNativePhoneIdle() {}
}
