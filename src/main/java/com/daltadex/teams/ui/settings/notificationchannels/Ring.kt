/*
 * A silence-call row for a channel. It starts unchecked with a label from resources and a
 * one-space description. Both of its listeners have empty bodies.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R

/**
 * Silent Setting for "ring" channel
 */
class Ring(val context: Context, channelName: String) : DeviceNotificationSetting(context.resources.getString(R.string.LS_SilenceCallNotification), false, channelName) {
    init {
        descriptionText=" "
    }

    /**
     * The body is empty, so toggling this row's switch changes no setting here.
     */
    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener{ buttonView: CompoundButton, isChecked: Boolean ->
        }
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
        }
    }
}
