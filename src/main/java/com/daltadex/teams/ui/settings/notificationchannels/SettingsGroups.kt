/*
 * Groups the internal notification channel names into three settings sections and gives each
 * section its header text. currentlySupportedGroupIds picks which sections apply from the view
 * model's capabilities and the OS. channelsForGroupId then turns each section id into its channel
 * names, and titleForGroupId gives the section's header. All three lookups switch on the same
 * three id constants, so adding a group means adding a branch to each of them.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.util.OSUtils

object SettingsGroups {
    const val groupMessagesId = "GROUP_MESSAGES"
    const val groupMeetingsId = "GROUP_MEETINGS"
    const val groupCallsId = "GROUP_CALLS"

    private val MessagesChannels = listOf(
        "MESSAGES_GROUP",
        "MESSAGES_DIRECT"
    )
    /**
     * The group calls channel is listed under the meetings section here, not under the calls
     * section.
     */
    private val MeetingsChannels = listOf(
        "MEETINGS_GROUP",
        "CALLS_GROUP"
    )
    private val CallsChannels = listOf(
        "CALLS_DIRECT"
    )

    fun currentlySupportedGroupIds(mobileSettingsViewModel: MobileSettingsViewModel): List<String> {
        // The order is fixed as meetings, then messages, then calls, no matter the order in which
        // the constants are declared; with no capabilities the list is empty.
        val list = mutableListOf<String>()
        if (mobileSettingsViewModel.hasMeetingCapability) {
            list.add(groupMeetingsId)
        }
        if (mobileSettingsViewModel.hasMessageCapability) {
            list.add(groupMessagesId)
        }
        // The calls section needs call capability and also OSUtils.hasAndroid10() or ChromeOS; a
        // device with call capability that fails both checks gets no calls section.
        if (mobileSettingsViewModel.hasCallCapability && (OSUtils.hasAndroid10() || OSUtils.isChromeOS())) {
            list.add(groupCallsId)
        }
        return list
    }

    fun channelsForGroupId(groupId: String): List<String> {
        // An unknown id gives an empty list rather than an error, so callers can iterate the
        // result without checking it.
        return when (groupId) {
            groupMeetingsId -> MeetingsChannels
            groupMessagesId -> MessagesChannels
            groupCallsId -> CallsChannels
            else -> listOf()
        }
    }

    fun titleForGroupId(context: Context, groupId: String): String {
        // An unknown id falls back to Strings.empty() instead of throwing.
        return when (groupId) {
            groupMessagesId -> context.resources.getString(R.string.notif_settings_messages_header)
            groupMeetingsId -> context.resources.getString(R.string.notif_settings_meetings_header)
            groupCallsId -> context.resources.getString(R.string.notif_settings_calls_header)
            else -> Strings.empty()
        }
    }
}
