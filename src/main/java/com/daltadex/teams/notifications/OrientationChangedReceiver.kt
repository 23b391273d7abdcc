package com.daltadex.teams.notifications

import android.content.Context
import android.content.Intent
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver

/**
 * Registered for ACTION_CONFIGURATION_CHANGED; passes the current orientation to the listener.
 */
class OrientationChangedReceiver(
    private val listener: IOrientationChangedListener
) : MAMBroadcastReceiver() {

    interface IOrientationChangedListener {
        fun onOrientationChanged(orientation: Int)
    }

    override fun onMAMReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_CONFIGURATION_CHANGED) {
            listener.onOrientationChanged(context.resources.configuration.orientation)
        }
    }
}
