package com.daltadex.teams.ui.calls.audiomgr

import android.content.Context
import android.content.Intent
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import org.koin.core.context.GlobalContext

/**
 * Wired headset plug changes (ACTION_HEADSET_PLUG), passed to AudioDeviceConnectionManager.
 */
class HeadsetBroadcastReceiver(
    private val audioDeviceConnectionManager: AudioDeviceConnectionManager =
        GlobalContext.get().get<AudioDeviceConnectionManager>()
) : MAMBroadcastReceiver() {

    override fun onMAMReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_HEADSET_PLUG || isInitialStickyBroadcast) return
        when (intent.getIntExtra("state", -1)) {
            1 -> audioDeviceConnectionManager.onWiredHeadsetConnected()
            0 -> audioDeviceConnectionManager.onWiredHeadsetDisconnected()
        }
    }
}
