package com.daltadex.teams.notifications

/**
 * One missed call in the consolidated notification; kept as JSON in the notification extras.
 */
data class MissedCallEntry(val from: String?, val timestamp: Long)
