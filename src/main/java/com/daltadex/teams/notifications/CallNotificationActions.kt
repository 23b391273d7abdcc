package com.daltadex.teams.notifications

class CallNotificationActions {
    companion object {
        /**
         * Every action is this prefix plus a suffix, e.g.
         * "com.cisco.wx2.android.msintune.ANSWER_CALL". These are compile-time constants, so they
         * work in when branches and intent filters alike.
         */
        private const val CALL_NOTIFICATION_ACTION_PREFIX = "com.cisco.wx2.android.msintune."

        const val CALL_NOTIFICATION_ACTION_ANSWER_CALL = CALL_NOTIFICATION_ACTION_PREFIX + "ANSWER_CALL"
        const val CALL_NOTIFICATION_ACTION_DECLINE_CALL = CALL_NOTIFICATION_ACTION_PREFIX + "DECLINE_CALL"
        const val CALL_NOTIFICATION_ACTION_END_CALL = CALL_NOTIFICATION_ACTION_PREFIX + "END_CALL"
        const val CALL_NOTIFICATION_ACTION_MUTE_AUDIO = CALL_NOTIFICATION_ACTION_PREFIX + "MUTE_AUDIO"
        const val CALL_NOTIFICATION_ACTION_UNMUTE_AUDIO = CALL_NOTIFICATION_ACTION_PREFIX + "UNMUTE_AUDIO"
        const val CALL_NOTIFICATION_ACTION_START_VIDEO = CALL_NOTIFICATION_ACTION_PREFIX + "START_VIDEO"
        const val CALL_NOTIFICATION_ACTION_STOP_VIDEO = CALL_NOTIFICATION_ACTION_PREFIX + "STOP_VIDEO"

        const val CALL_NOTIFICATION_ACTION_PICKUP_CALL = CALL_NOTIFICATION_ACTION_PREFIX + "PICKUP_CALL"

        const val CALL_NOTIFICATION_ACTION_CANCEL_NOTIFICATION =
            CALL_NOTIFICATION_ACTION_PREFIX + "CANCEL_NOTIFICATION"
    }
}
