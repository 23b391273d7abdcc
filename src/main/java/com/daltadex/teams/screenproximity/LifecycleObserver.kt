package com.daltadex.teams.screenproximity

/**
 * Told when the app's activities, and with them the call's screens, come to the foreground or all
 * leave it.
 */
interface LifecycleObserver {
    fun onCallInForeground()
    fun onCallInBackground()
}
