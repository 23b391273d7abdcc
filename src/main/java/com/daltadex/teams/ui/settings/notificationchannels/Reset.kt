/*
 * A row for resetting a channel's settings. It starts unchecked, takes its label and description
 * from string resources, and returns listeners with empty bodies, so clicks and switch changes run
 * no code here.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R

/**
 * "Reset all channel's settings to channel defaults" row
 */
class Reset(val context: Context, channelName: String) : DeviceNotificationSetting(context.resources.getString(R.string.notif_settings_reset), false, channelName) {
    init {
        // The description is set here because the base constructor takes only the name.
        descriptionText = context.resources.getString(R.string.notif_settings_reset_desc)
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
        }
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
        }
    }
}
