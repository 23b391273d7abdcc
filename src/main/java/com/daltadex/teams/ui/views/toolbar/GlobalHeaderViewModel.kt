/*
 * Holds the device pair button's state as LiveData and moves it through three transitions: a
 * connection expands it, a disconnection collapses it to the disconnected look, and a main-thread
 * timer collapses an expanded button to the connected look after five seconds. Each transition
 * stores the current value as the previous state, writes the new value, and then stores the new
 * value again. So the previous state differs from the current one only while observers are being
 * notified. Every transition writes LiveData.value, so callers must be on the main thread.
 */
package com.daltadex.teams.ui.views.toolbar

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

class GlobalHeaderViewModel {
    /**
     * Device Pair Button is having 3 states:
     * 1. Collapsed Device Pair Button(Device Disconnected)
     * 2. Collapsed Device Pair Button(Device Connected)
     * 3. Expanded Device Pair Button
     */
    private val deviceConnectButtonState = MutableLiveData<DevicePairButtonState>()
    private var previousDeviceConnectBtnState: DevicePairButtonState =
        DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED
    private var deviceConnectButtonExpandedTime: Int = 0
    /**
     * Bound to the main looper, so the collapse runs on the main thread, where setting
     * LiveData.value is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val deviceConnectButtonExpansionTime = 5000L // In milliseconds
    var pairedDeviceName: String = ""
        private set

    init {
        //Collapsed Device Connect Button with Disconnected Device
        deviceConnectButtonState.value =
            DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
    }

    fun getDevicePairButtonState(): DevicePairButtonState {
        return deviceConnectButtonState.value!!
    }

    fun deviceConnectBtnState(): MutableLiveData<DevicePairButtonState> {
        return deviceConnectButtonState
    }

    fun getPreviousDevicePairButtonState(): DevicePairButtonState {
        return previousDeviceConnectBtnState
    }

    fun deviceConnected(connectedDeviceName: String?) {
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
        pairedDeviceName = connectedDeviceName ?: ""
        deviceConnectButtonState.value =
            DevicePairButtonState.DEVICE_PAIR_BUTTON_EXPANDED
        deviceConnectButtonExpandedTime = 0
        // Removing any pending collapse before posting restarts the window, so a second connection
        // 3 s after the first keeps the button expanded for 5 s from the second call.
        stopTimer()
        startTimer()
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
    }

    fun deviceDisconnected() {
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
        deviceConnectButtonState.value =
            DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_DISCONNECTED
        deviceConnectButtonExpandedTime = 0
        // Cancels a pending collapse so the timer cannot later switch a disconnected button to the
        // connected look.
        stopTimer()
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
    }

    private fun collapseDeviceConnectedButton() {
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
        deviceConnectButtonState.value =
            DevicePairButtonState.DEVICE_PAIR_BUTTON_COLLAPSED_CONNECTED
        deviceConnectButtonExpandedTime = 0
        stopTimer()
        previousDeviceConnectBtnState = deviceConnectButtonState.value!!
    }

    /**
     * One instance is both posted and removed, which lets removeCallbacks in stopTimer find the
     * pending post.
     */
    private val runnable: Runnable = Runnable() {
        run {
            collapseDeviceConnectedButton()
        }
    }

    private fun startTimer() {
        handler.postDelayed(runnable, deviceConnectButtonExpansionTime)
    }

    private fun stopTimer() {
        handler.removeCallbacks(runnable)
    }
}
