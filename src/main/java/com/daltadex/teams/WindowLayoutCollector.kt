/*
 * Suspends while collecting the activity's window layout flow and hands each emission to
 * WindowLayoutUpdater. It returns only when the flow ends or the coroutine is cancelled.
 */
package com.daltadex.teams

import androidx.window.layout.WindowInfoTracker

internal class WindowLayoutCollector(private val activity: TeamsActivity) {
    suspend fun collectWindowLayout() {
        WindowInfoTracker.getOrCreate(activity)
            .windowLayoutInfo(activity)
            .collect(
                WindowLayoutUpdater(activity)
            )
    }
}
