package com.daltadex.teams.notifications

import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility

/**
 * Remembers a dismissed meeting reminder so it is not shown again; needs the settings store.
 */
internal class MeetingReminderRemovalAction(
    private val scfMeetingId: String,
    private val eventId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        MeetingNotificationActionUtility.persistIgnoredMeetingNotification(scfMeetingId, eventId)
    }
}
