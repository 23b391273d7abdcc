/*
 * Flow collector that hands each WindowLayoutInfo to the activity's updateUI, one at a time in
 * emission order.
 */
package com.daltadex.teams

import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

internal class WindowLayoutUpdater(private val activity: TeamsActivity) :
    FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
        activity.updateUI(value)
    }
}
