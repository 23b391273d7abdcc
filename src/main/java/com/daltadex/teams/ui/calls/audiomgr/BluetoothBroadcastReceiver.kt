package com.daltadex.teams.ui.calls.audiomgr

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import org.koin.core.context.GlobalContext

/**
 * Bluetooth headset connection and SCO audio changes, passed to AudioDeviceConnectionManager.
 * A repeated state is ignored until resetPreviousState().
 */
class BluetoothBroadcastReceiver(
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager =
        GlobalContext.get().get<AudioDeviceConnectionManager>()
) : MAMBroadcastReceiver() {

    companion object {
        val intentFilter
            get() = IntentFilter().apply {
                addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED)
            }

        private var previousConnectionState = -1
        private var previousAudioState = -1

        fun resetPreviousState() {
            previousConnectionState = -1
            previousAudioState = -1
        }
    }

    override fun onMAMReceive(context: Context, intent: Intent) {
        val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
        @Suppress("DEPRECATION")
        val address = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.address
        when (intent.action) {
            BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                if (state == previousConnectionState) return
                previousConnectionState = state
                when (state) {
                    BluetoothProfile.STATE_CONNECTED -> audioDeviceConnectionManager.onBluetoothDeviceConnected(address)
                    BluetoothProfile.STATE_DISCONNECTED -> audioDeviceConnectionManager.onBluetoothDeviceDisconnected(address)
                }
            }
            BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED -> {
                if (state == previousAudioState) return
                previousAudioState = state
                when (state) {
                    BluetoothHeadset.STATE_AUDIO_CONNECTED -> audioDeviceConnectionManager.onBluetoothDeviceSCOConnected()
                    BluetoothHeadset.STATE_AUDIO_DISCONNECTED -> audioDeviceConnectionManager.onBluetoothDeviceSCODisconnected()
                }
            }
        }
    }
}
