/*
 * Action-only developer option whose initial state is fixed at false. Each tap on the row asks
 * PushNotificationManager to log the current notification tray, and the checked-change listener
 * ignores its arguments and does nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.notifications.PushNotificationManager

class LogNotificationTrayDeveloperOption(val context: Context) : DeveloperOption(
    "Log Notification Tray",
    "Logs at 'trace' level all info from current notifications tray to logcat",
    false
)  {
    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            PushNotificationManager.logAllCurrentNotifications(context)
        }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> }
    }
}
