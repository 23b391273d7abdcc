package com.daltadex.teams.ui.localcalendars

import androidx.recyclerview.widget.DiffUtil
import com.daltadex.scf.commonhead.models.Calendar

/**
 * Rows are the same item when their calendar id and class match; headers and dividers carry no
 * id, so their names decide.
 */
class CalendarSettingsDiffCallback : DiffUtil.ItemCallback<Calendar>() {
    override fun areItemsTheSame(oldItem: Calendar, newItem: Calendar): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.calendarId == newItem.calendarId &&
            oldItem.displayName == newItem.displayName

    override fun areContentsTheSame(oldItem: Calendar, newItem: Calendar): Boolean =
        areItemsTheSame(oldItem, newItem) && oldItem.color == newItem.color && oldItem.isEnabled == newItem.isEnabled
}
