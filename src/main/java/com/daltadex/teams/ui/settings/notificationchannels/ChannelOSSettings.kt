/*
 * A notification setting row that, when clicked, opens the system settings page for the Android
 * notification channel matched to this Teams channel name. The row starts checked, takes its label
 * and description from string resources, and does nothing when checked or unchecked.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.startActivitySafely

/**
 *  Show a button labeled "Advanced..." that opens to OSSettings for this specific app-channel
 */
class ChannelOSSettings(val context: Context, channelName: String) : DeviceNotificationSetting(channelName, true, channelName) {
    init {
        // This replaces the name the base class was given (the channel name) with the resource
        // label.
        nameText = context.resources.getString(R.string.notif_settings_advanced)
        descriptionText = context.resources.getString(R.string.notif_settings_advanced_desc)
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Usage is reported before the channel id is looked up, so it is reported even when no
            // id is found.
            DynamicNotificationTelemetry.sendUsage("CHOSE_OPTION|channelName:$channelName|advanced")
            val teamsChannelName = channelName
            val notificationChannelId = PushNotificationDynamicChannelManager.getNotificationChannelIdForTeamsChannelName(context, teamsChannelName)
            // An empty id means no Android channel matched the name; in that case only a debug
            // line is logged and nothing opens.
            if (notificationChannelId.length > 0) {
                // ===== Do the UI work
                val intent = Intent()
                // This settings page needs both the app package and the channel id extras to open
                // the right channel.
                intent.action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChannelId)
                context.startActivitySafely(intent)
            } else {
                TeamsLogger.debug("DynamicChannel", "ChannelId should have resolved to something for ChannelName:'$teamsChannelName'")
            }
        }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        // The listener body is empty, so a change of the switch runs no code here.
        return CompoundButton.OnCheckedChangeListener{ buttonView: CompoundButton, isChecked: Boolean ->
        }
    }
}
