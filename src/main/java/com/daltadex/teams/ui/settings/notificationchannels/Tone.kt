/*
 * Adds a read-only row that shows which sound a channel plays. The row starts unchecked. Its
 * description is the label from Utils.soundUriUILabel, and both listeners do nothing.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R

class Tone(val context: Context, channelName: String) :
    DeviceNotificationSetting(
        context.resources.getString(R.string.notif_settings_tone),
        false,
        channelName
    ) {

    init {
        var description = Utils.soundUriUILabel(context, channelName)
        // soundUriUILabel returns null only when the channel has a sound that is not a default and
        // has neither a title nor a file name, so this fallback covers that case.
        if (description == null) {
            description = context.resources.getString(R.string.notif_settings_tone_unknown)
        }
        descriptionText = description
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        // no-op
        return CompoundButton.OnCheckedChangeListener { _: CompoundButton?, _: Boolean -> }
    }

    override fun createClickListener(): View.OnClickListener = View.OnClickListener {
        // no-op
    }
}
