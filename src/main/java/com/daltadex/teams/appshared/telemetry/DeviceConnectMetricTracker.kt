package com.daltadex.teams.appshared.telemetry

import android.os.SystemClock
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry.GlobalHeaderDeviceState

/**
 * Follows one open/close of the device connect button: the state at open, the last state seen
 * until close, and the time in between in milliseconds.
 */
class DeviceConnectMetricTracker {
    private var initialState = GlobalHeaderDeviceState.UNKNOWN
    private var finalState = GlobalHeaderDeviceState.UNKNOWN
    private var openedAt = 0L
    private var duration = 0

    fun onDeviceConnectButtonOpen(state: GlobalHeaderDeviceState) {
        initialState = state
        finalState = state
        openedAt = SystemClock.elapsedRealtime()
    }

    fun onDeviceConnectionStateChange(state: GlobalHeaderDeviceState) {
        finalState = state
    }

    fun onDeviceConnectButtonClose(state: GlobalHeaderDeviceState) {
        finalState = state
        duration = if (openedAt == 0L) 0 else (SystemClock.elapsedRealtime() - openedAt).toInt()
    }

    fun getMetricInfo(): MetricInfo = MetricInfo(initialState, finalState, duration)

    fun reset() {
        initialState = GlobalHeaderDeviceState.UNKNOWN
        finalState = GlobalHeaderDeviceState.UNKNOWN
        openedAt = 0L
        duration = 0
    }

    class MetricInfo(
        private val initialState: GlobalHeaderDeviceState,
        private val finalState: GlobalHeaderDeviceState,
        private val duration: Int
    ) {
        fun getInitialDeviceConnectionState() = initialState

        fun getFinalDeviceConnectionState() = finalState

        fun getDuration() = duration
    }
}
