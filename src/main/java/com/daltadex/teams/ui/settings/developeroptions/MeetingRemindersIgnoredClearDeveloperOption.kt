/*
 * Action-only developer option whose row tap calls
 * MeetingNotificationActionUtility.clearListFromDevOption() to clear the ignored meeting reminder
 * list. There is no confirmation step, so a single tap clears it at once, and the switch listener
 * does nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility

class MeetingRemindersIgnoredClearDeveloperOption(val context: Context) : DeveloperOption(
    "Meeting Reminder Ignored List Clear",
    "Clear persisted list of ignored meeting reminder notifications",
    false
)  {
    override fun createClickListener(): View.OnClickListener {
        return View.OnClickListener {
            MeetingNotificationActionUtility.clearListFromDevOption()
        }
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> }
    }
}
