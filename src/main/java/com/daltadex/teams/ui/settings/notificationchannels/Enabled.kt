package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry

/**
 * Display is channel enabled and why or why not.
 */
class Enabled(val context: Context, channelName: String) : DeviceNotificationSetting("IsChannelEnabled", Utils.isChannelEnabled(context, channelName), channelName) {
    /**
     * checked is read from the channel's state once, at construction, so the row shows the state
     * as of when it was built.
     */
    init {
        // Based on isChecked initialize names
        if (checked == true) {
            // An enabled channel shows no text; only a disabled one gets a message and a
            // diagnostic event, once per row built.
            nameText = ""
        } else {
            DynamicNotificationTelemetry.sendDiagnostic("CHANNEL_DISABLED|channelName:$channelName")
            nameText = "Notifications for this channel have been DISABLED"
        }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
        }
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // For now, there is nothing interesting to click-on.
        }
    }
}
