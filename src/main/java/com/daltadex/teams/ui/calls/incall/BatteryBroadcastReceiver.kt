/*
 * Watches battery-changed broadcasts and tells the optional callback whether video should go off
 * because of low charge or heat. Each broadcast runs the level check and then the temperature
 * check. The level check compares against the percentage kept from the previous broadcast. The
 * temperature threshold is worked out once, on the first broadcast, and cached.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.content.Intent
import android.os.BatteryManager

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.CallControlsForegroundService
import com.daltadex.teams.notifications.CallControlsForegroundService.VideoOffType

class BatteryBroadcastReceiver(
    private val videoOffTypeListener: ((CallControlsForegroundService.VideoOffType, Boolean) -> Unit)?
) : MAMBroadcastReceiver() {

    private var previousBatteryLevel = 0.0f
    private var switchOffTemp = 0

    override fun onMAMReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BATTERY_CHANGED) {
            setBatteryLevelState(intent)
            setBatteryTempState(context, intent)
        }
    }

    private fun setBatteryLevelState(intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // For example, level 14 with scale 100 gives 14.0. If the previous reading was 16, that is
        // a drop to 15 or below, so true is reported. A rise above 15 reports false, and anything
        // else reports nothing. Because previousBatteryLevel starts at 0, a first reading at or
        // below 15 reports nothing.
        val currentPct = level.toFloat() / scale * 100f
        if (currentPct < previousBatteryLevel && currentPct <= 15) {
            videoOffTypeListener?.invoke(VideoOffType.BATTERY_LEVEL, true)
        } else if (currentPct > previousBatteryLevel && currentPct > 15) {
            videoOffTypeListener?.invoke(VideoOffType.BATTERY_LEVEL, false)
        }
        previousBatteryLevel = currentPct
    }

    private fun setBatteryTempState(context: Context, intent: Intent) {
        // Zero means the threshold is not yet computed. For example, a system shutdown value of
        // 680 gives a threshold of 600.
        if (switchOffTemp == 0) {
            val resId =
                context.resources.getIdentifier("config_shutdownBatteryTemperature", "integer", "android")
            // threshold 80 (tenths of a degree) below the system shutdown temperature
            switchOffTemp = if (resId > 0) context.resources.getInteger(resId) - 80 else SHUTDOWN_TEMP_INIT
            TeamsLogger.debug(TAG, "shut down battery temperature = $switchOffTemp")
        }

        val temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        // The result is sent on every broadcast, not only when it changes.
        videoOffTypeListener?.invoke(VideoOffType.BATTERY_TEMP, temp >= switchOffTemp)
    }

    companion object {
        private const val TAG = "BatteryBroadcastReceiver"
        private const val SHUTDOWN_TEMP_INIT = 500
    }
}
