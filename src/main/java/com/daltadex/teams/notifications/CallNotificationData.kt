package com.daltadex.teams.notifications

/**
 * Pairs a call ID with whether its notification was updated or removed.
 */
class CallNotificationData(val type: Type, val callId: String) {
    /**
     * Type of action on the call notification
     */
    enum class Type {
        Updated, Removed
    }
}
