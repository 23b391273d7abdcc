/*
 * Forwards calendar-provider change broadcasts to a LocalCalendarMonitor, once the receiver is
 * registered with getIntentFilter and a monitor is assigned.
 */
package com.daltadex.teams.localcalendaring

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor

class LocalCalendarReceiver : MAMBroadcastReceiver() {
    companion object {
        const val TAG = "LocalCalendarReceiver"
    }

    /**
     * Assigning null is ignored, so once set, the monitor cannot be cleared through this property.
     */
    var localCalendarMonitor: LocalCalendarMonitor? = null
        set(value) {
            value?.let {
                field = it
            }
        }

    override fun onMAMReceive(context: Context?, intent: Intent?) {
        TeamsLogger.debug(TAG, "Local calendar change received by LocalCalendarReceiver")
        // Broadcasts that arrive before a monitor is set are logged and dropped.
        localCalendarMonitor?.let { receiver ->
            TeamsLogger.debug(TAG, "Local calendar change sent to LocalCalendarAdapterHelper")
            receiver.notifyCalendarChanged()
        }
    }

    /**
     * Matches ACTION_PROVIDER_CHANGED intents whose data is a content URI under the calendar
     * provider authority, on any path.
     */
    fun getIntentFilter(): IntentFilter {
        return IntentFilter(Intent.ACTION_PROVIDER_CHANGED).apply {
            addDataScheme("content")
            addDataAuthority("com.android.calendar", null)
        }
    }
}
