package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import java.util.UUID

/**
 * Told by MeetingGlobalNotificationLayout when the user removes a notification, with its id.
 */
interface MeetingGlobalNotificationRemovedListener {
    fun onNotificationRemoved(id: UUID)
}
