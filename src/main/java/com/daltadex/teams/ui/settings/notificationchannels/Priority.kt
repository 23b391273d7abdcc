package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R

/**
 *  "High Priority Setting" for App-Channel. Only shown on screen (uncheckable for now).
 */
class Priority(val context: Context, channelName: String) : DeviceNotificationSetting(context.resources.getString(R.string.notif_settings_high_priority), Utils.isPrioritySetForAlwaysPopUp(context, channelName), channelName) {
    /**
     * checked reflects the always-pop-up priority when the row is built; both listeners are
     * no-ops, so tapping changes nothing.
     */
    init {
        descriptionText = context.resources.getString(R.string.notif_settings_high_priority_desc)
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener{ buttonView: CompoundButton, isChecked: Boolean ->
        }
    }

    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // For now, there is nothing interesting to click-on.
        }
    }
}
