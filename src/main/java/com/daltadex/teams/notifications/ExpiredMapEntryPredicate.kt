/*
 * Flags a notification-data map entry as expired when its age, taken from a clock value fixed at
 * construction, exceeds the given limit.
 */
package com.daltadex.teams.notifications

internal class ExpiredMapEntryPredicate : (MutableMap.MutableEntry<String, CallPushNotificationManager.NotificationData>) -> Boolean {
    private val currentTimeMillis: Long
    private val expirationTimeMillis: Int

    constructor(currentTimeMillis: Long, expirationTimeMillis: Int) : super() {
        this.currentTimeMillis = currentTimeMillis
        this.expirationTimeMillis = expirationTimeMillis
    }

    override fun invoke(entry: MutableMap.MutableEntry<String, CallPushNotificationManager.NotificationData>): Boolean {
        // The test is strictly greater: with now 10000, timestamp 5000 and limit 5000 it returns
        // false.
        return currentTimeMillis - entry.value.timestamp > expirationTimeMillis
    }
}
