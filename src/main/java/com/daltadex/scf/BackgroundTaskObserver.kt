package com.daltadex.scf

/**
 * Told when the core begins and ends a background task (see CoreFramework.registerBackgroundTaskObserver).
 */
interface BackgroundTaskObserver {
    fun onBeginBackgroundTask()
    fun onEndBackgroundTask()
}
