package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import androidx.recyclerview.widget.DiffUtil
import com.daltadex.scf.commonhead.models.MeetingGlobalNotification

/**
 * Notifications are the same item when their ids match, and unchanged when they are equal.
 */
class MeetingGlobalNotificationDiffUtils : DiffUtil.ItemCallback<MeetingGlobalNotification>() {
    override fun areItemsTheSame(oldItem: MeetingGlobalNotification, newItem: MeetingGlobalNotification): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MeetingGlobalNotification, newItem: MeetingGlobalNotification): Boolean =
        oldItem == newItem
}
