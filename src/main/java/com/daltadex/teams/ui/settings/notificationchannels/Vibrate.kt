/*
 * Adds a settings row that shows a channel's vibrate state. The checked state is read once from
 * Utils.isVibrateOn when the row is built, and both listeners do nothing, so the row only reflects
 * the system setting at build time.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R

class Vibrate(val context: Context, channelName: String) :
    DeviceNotificationSetting(
        context.resources.getString(R.string.notif_settings_vibrate),
        Utils.isVibrateOn(context, channelName),
        channelName
    ) {

    init {
        // The description is a single space rather than a sound label, unlike Tone.
        descriptionText = " "
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        // no-op
        return CompoundButton.OnCheckedChangeListener { _: CompoundButton?, _: Boolean -> }
    }

    override fun createClickListener(): View.OnClickListener = View.OnClickListener {
        // no-op
    }
}
