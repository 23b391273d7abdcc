/*
 * A title-only row: its label comes from Utils.getUILabelForChannelSettingsTitle for the channel,
 * its description is empty and its listeners do nothing.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.appshared.utils.Strings

/**
 *  Title only Channel Setting
 */
class SectionHeader(val context: Context, channelName: String) : DeviceNotificationSetting(Strings.empty(), false, channelName) {
    init {
        // The label needs the context, so it is set here after the base class has been built with
        // an empty name.
        nameText = Utils.getUILabelForChannelSettingsTitle(context, channelName)
        descriptionText = Strings.empty()
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener{ buttonView: CompoundButton, isChecked: Boolean ->
        }
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {}
    }
}
