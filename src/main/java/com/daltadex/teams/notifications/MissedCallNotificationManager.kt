/*
 * Keeps a single consolidated missed-call notification under one fixed id and stores its history
 * as Gson JSON in that notification's extras. For each new missed call, the list is read back from
 * the active notification, the new entry is added, and only the newest maxEntries are kept. The
 * notification is then reposted under the same id, which replaces the previous one. clear cancels
 * it, after which the next call starts a fresh list. getNotificationTextContent reads back the
 * text currently shown.
 */
package com.daltadex.teams.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltadex.teams.R
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.appshared.notifications.notificationManagerNotify
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger

object MissedCallNotificationManager {

    /**
     * The same key is used to write the serialized list and to read it back from the active
     * notification.
     */
    private const val SERIALIZED_ONGOING_LIST_EXTRAS_KEY_NAME = "serializedMissedCallList"
    /**
     * Caps how many entries are stored in the extras; the displayed text shows fewer (see the
     * joinToString limit).
     */
    const val maxEntries = 10
    /**
     * A fixed id makes every post replace the same notification and lets the lookups find it among
     * the active notifications.
     */
    private val staticId = -1444661473
    private val serializer = Gson()


    fun postNotification(context: Context, webexNotification: WebexCallHistoryNotification) {
        this.postNotification(context, webexNotification.callerName)
    }
    /**
     * The timestamp is the time of posting, not a time supplied with the call.
     */
    fun postNotification(context: Context, callerName: String) {
        val missedCallEntry = MissedCallEntry(callerName, System.currentTimeMillis())
        this.postConsolidatedMissedCallNotification(context, missedCallEntry)
    }

    fun postConsolidatedMissedCallNotification(context: Context, latestEntry: MissedCallEntry) {
        TeamsLogger.debug("Notifications","Creating and posting for new missed call notification event.")

        // The list must be merged and trimmed before the text, title and serialized extras are
        // built, so that all three describe the same entries.
        val listOfMissedCallEntries = this.prepareData(context, latestEntry)
        val notificationTextContent = textForNotificationFromListOfMissedCallEntries(context, listOfMissedCallEntries)
        val notificationTitle = createTitle(context, listOfMissedCallEntries)

        val serializedMissedCallList = serializer.toJson(listOfMissedCallEntries)
        val bundledOngoingExtras = Bundle()
        bundledOngoingExtras.putString(SERIALIZED_ONGOING_LIST_EXTRAS_KEY_NAME, serializedMissedCallList)

        this.createAndPostNotification(context, notificationTitle, notificationTextContent, bundledOngoingExtras)
    }

    fun createTitle(context: Context, listOfMissedCalls: List<MissedCallEntry>): String {
        // For example, 3 entries give the plural title with "3"; a single entry gives the singular
        // title.
        return if (listOfMissedCalls.size > 1) {
            context.getString(R.string.miss_call_notification_consolidated_title_plural, listOfMissedCalls.size.toString())
        } else {
            context.getString(R.string.miss_call_notification_consolidated_title_single)
        }
    }


    /**
     * For example, 10 stored entries plus the new one make 11. Sorting newest first and taking 10
     * drops the oldest. With no active notification, the result is just the new entry.
     */
    private fun prepareData(context: Context, latestEntry: MissedCallEntry): List<MissedCallEntry> {
        val existingNotificationsList = getCurrentMissedCallsInNotification(context)
        val toProcess = existingNotificationsList.toMutableList()
        toProcess.add(latestEntry)
        // Destructuring takes the second component, the timestamp, as the sort key.
        return toProcess.sortedByDescending { (_, fromTimeStamp) ->
            fromTimeStamp
        }.take(maxEntries)
    }

    /**
     * With limit 9 and 10 entries, the text has 9 lines, then a line separator, then the LS_More
     * string, so at most 9 callers are shown.
     */
    private fun textForNotificationFromListOfMissedCallEntries(context: Context, entries: List<MissedCallEntry>) =
            entries.joinToString(separator = System.lineSeparator(), limit = 9, truncated = context.getString(R.string.LS_More),

                    transform = { (from, timestamp) ->
                        val nonNullCallerName = if (from.isNullOrBlank()) {
                            context.getString(R.string.LS_UnknownCallTitle)
                        } else from

                        val timeForDisplay = DateUtils.formatTimeOnly(context, timestamp)
                        "$nonNullCallerName $timeForDisplay"
                    })



    private fun createAndPostNotification(context: Context, title: String, contentText: String, bundle: Bundle) {

        val builder = NotificationCompat.Builder(context, PushNotificationChannelManager.currentCallsMissCallChannelId())
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.app_notification_icon)
                .setContentTitle(title)

        builder.setContentText(contentText)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(ContextCompat.getColor(context, R.color.primary_base))
                .setLights(ContextCompat.getColor(context, R.color.primary_base), 1000, 1000)
                .setStyle(
                        NotificationCompat.BigTextStyle()
                                .bigText(contentText)
                )
                .setExtras(bundle)
        // Tapping the notification opens the call history screen through the shared helper.
        builder.setContentIntent(PushNotificationUtils.pendingIntentToCallHistoryFragment(context))


        // Display the notification
        notificationManagerNotify(context, staticId, builder.build())
    }


    /**
     * Returns an empty list when there is no notification service or no active notification with
     * the fixed id. Any exception during lookup or deserialization is logged and also yields an
     * empty list, so the history restarts from the next call.
     */
    fun getCurrentMissedCallsInNotification(context: Context): List<MissedCallEntry> {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        try {
            val missedCallNotificationSBN = manager?.activeNotifications?.firstOrNull { sbn -> sbn.id == staticId }

            missedCallNotificationSBN?.let { sbn ->
                val serializedList = sbn.notification.extras.getString(SERIALIZED_ONGOING_LIST_EXTRAS_KEY_NAME)
                // The TypeToken gives Gson the generic list type, which a plain class literal
                // cannot carry.
                val listType = object : TypeToken<ArrayList<MissedCallEntry?>?>() {}.type
                val missedCalls: List<MissedCallEntry> = Gson().fromJson(serializedList, listType)
                return missedCalls
            }
        } catch (e: Exception) {
            TeamsLogger.debug("Notifications", "Error when trying to get current list:" + e.message)
            return arrayListOf()
        }
        return arrayListOf()
    }

    /**
     * Cancelling removes the stored history as well, because the list lives only in the active
     * notification's extras.
     */
    fun clear(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        TeamsLogger.debug("Notifications","Clear all missed call notifications: $staticId")
        manager?.cancel(staticId)
    }

    /**
     * Returns the EXTRA_TEXT of the active missed-call notification, or the empty string when none
     * is shown or no text is set.
     */
    fun getNotificationTextContent(context: Context): String {
        var missedCallText: String? = null
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        val missedCallNotificationSBN = manager?.activeNotifications?.firstOrNull { sbn -> sbn.id == staticId }

        missedCallNotificationSBN?.let { sbn ->
            missedCallText = sbn.notification?.extras?.getString(NotificationCompat.EXTRA_TEXT)
        }

        return missedCallText ?: Strings.empty()
    }


}
