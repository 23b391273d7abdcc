/*
 * Action-only developer option: each tap calls MeetingNotificationActionUtility.logList() to log
 * the ignored meeting reminder list. The checked-change listener is empty and the initial state is
 * false, so the switch itself has no effect.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility

class MeetingRemindersIgnoredLogDeveloperOption(val context: Context) : DeveloperOption(
    "Meeting Reminder Ignored List Log",
    "Log persisted list of ignored meeting reminder notifications",
    false
)  {
    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            MeetingNotificationActionUtility.logList()
        }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> }
    }
}
