package com.daltadex.teams.appshared.notifications

import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger

object MeetingNotificationActionUtility {
    private const val meetingFormatDelimiter = "+"

    /**
     * Until this is set, persist, clear and logList only log and change nothing.
     */
    var settingsStore: Settings? = null

    // Persists the meeting Id & event ID of the meeting we ignored.
    // The entry stays valid for timeUntilPurgeMillis (24 hours by default) from the time it is persisted.
    fun persistIgnoredMeetingNotification(
        scfMeetingId: String,
        scfEventId: String,
        timeUntilPurgeMillis: Long = 86_400_000L
    ) {
        // Entry format is meetingId + eventId + "+" + expiry millis, e.g. "m1" + "e1" + "+" +
        // (1_000 + 86_400_000) gives "m1e1+86401000". The expiry is read after the last "+", so
        // ids containing "+" still parse.
        val meetingUUID = scfMeetingId + scfEventId + meetingFormatDelimiter +
            (System.currentTimeMillis() + timeUntilPurgeMillis)

        TeamsLogger.debug("Notifications", "Being asked to persist:'$meetingUUID'")

        // rebuild the list, dropping expired entries
        settingsStore?.let {
            val ignoredNotifications = it.ignoredMeetingNotificationIds

            // LinkedHashSet keeps insertion order and drops exact duplicates. Re-ignoring a
            // meeting later adds a second entry because the expiry differs.
            val ignoredMeetingHashSet: LinkedHashSet<String> = LinkedHashSet()

            if (ignoredNotifications.isNullOrEmpty()) {
                TeamsLogger.debug("Notifications", "Meeting persistence preference is empty, populating with first value.")
                ignoredMeetingHashSet.add(meetingUUID)
            } else {
                ignoredNotifications.forEach { persistedMeetingUUID ->

                    val expiryTimeString = persistedMeetingUUID.substringAfterLast(meetingFormatDelimiter)

                    // creates a null number if there's not a valid Long. we consider it expired.
                    val expiryTime = expiryTimeString.toLongOrNull()

                    // An entry whose suffix is not a Long is dropped without a log line.
                    expiryTime?.let {
                        // An entry expiring at exactly the current millisecond is still kept.
                        if (System.currentTimeMillis() <= it) {
                            ignoredMeetingHashSet.add(persistedMeetingUUID)
                            TeamsLogger.debug("Notifications", "Meeting persistence of ignore kept with value: " + persistedMeetingUUID)
                        } else {
                            TeamsLogger.debug("Notifications", "Meeting persistence of ignore removed with value: " + persistedMeetingUUID)
                        }
                    }
                }

                // The new entry is added after pruning, so it is never checked against its own
                // expiry.
                ignoredMeetingHashSet.add(meetingUUID)
            }

            // puts this value in the settings store.
            it.ignoredMeetingNotificationIds = ignoredMeetingHashSet

            TeamsLogger.debug("Notifications", "Meeting persistence preference updated.")
        } ?: TeamsLogger.debug("Notifications", "'settingsStore' was null. Did not persist anything")
    }

    // Tells us whether this notification was triggered by a meeting we ignored.
    fun shouldIgnoreMeetingNotification(scfNotification: Notification, settingsStore: Settings?): Boolean {
        var isIgnore = false

        TeamsLogger.debug("Notifications", "Checking if was ignored:meetingId:'${scfNotification.meetingNotification.id}', eventId:'${scfNotification.meetingNotification.eventId}'")

        val meetingId: String = scfNotification.meetingNotification.id
        val eventId: String = scfNotification.meetingNotification.eventId

        // This uses the parameter, which shadows the object's settingsStore property.
        settingsStore?.let {
            val ignoredNotifications = it.ignoredMeetingNotificationIds

            ignoredNotifications?.let { ignorables ->
                for (entry: String in ignorables.iterator()) {
                    TeamsLogger.debug("Notifications", "Checking entry:$entry")
                    // Matches when the part before the last "+" equals meetingId + eventId and the
                    // expiry after it has not passed.
                    val expiryTime = entry.substringAfterLast(meetingFormatDelimiter).toLongOrNull()
                    if (entry.substringBeforeLast(meetingFormatDelimiter) == meetingId + eventId &&
                        expiryTime != null && System.currentTimeMillis() <= expiryTime) {
                        isIgnore = true
                        break
                    }
                }
            } ?: TeamsLogger.debug("Notifications", "'ignoredNotifications' was null")
        } ?: TeamsLogger.debug("Notifications", "'settingsStore' was null")

        return isIgnore
    }

    // expose method to clear this list.
    fun clearListFromDevOption() {
        settingsStore?.let {
            // Stores an empty set rather than null.
            it.ignoredMeetingNotificationIds = LinkedHashSet()
            TeamsLogger.debug("Notifications", "Reset meeting persisted list")

        } ?: TeamsLogger.debug("Notifications", "Settings Store was null. Could not reset meeting persisted list")
    }

    // log the list stored in the settings store. For dev convenience to log it out.
    fun logList() {
        settingsStore?.let {
            val ignoredNotifications = it.ignoredMeetingNotificationIds
            // drop through if they are missing.
            ignoredNotifications?.let { theList ->
                TeamsLogger.debug("Notifications", "Total entries:" + theList.size)
                theList.forEach { entry ->
                    TeamsLogger.debug("Notifications", "List entry:'$entry'")
                }
            } ?: TeamsLogger.debug("Notifications", "No ignored meetings list")

        } ?: TeamsLogger.debug("Notifications", "Settings Store was null. No list to further look for")
    }
}
