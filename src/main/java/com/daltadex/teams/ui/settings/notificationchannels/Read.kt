package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import android.view.View
import android.widget.CompoundButton

/**
 * Diagnostic row for rereading the channel settings.
 */
class Read(val context: Context, channelName: String) : DeviceNotificationSetting("Reread settings and log (diagnostic)", false, channelName) {
    /**
     * Always starts unchecked and both listeners do nothing; the row only shows its label.
     */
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
