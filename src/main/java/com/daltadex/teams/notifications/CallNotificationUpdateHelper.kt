package com.daltadex.teams.notifications

import com.daltadex.scf.commonhead.models.Notification
import com.daltadex.teams.logging.TeamsLogger
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * CallNotificationUpdateHelper handles changes to call notifications while active.
 */
object CallNotificationUpdateHelper {

    internal var rescheduleUpdate = false
    private var callNotificationUpdateJob: Job? = null

    /**
     * Set when a notification arrives while an update job is running.
     */
    @Volatile
    private var pendingUpdate = false
    /**
     * Cached active call notifications, keyed by call ID.
     */
    private val callNotificationUpdateCache: ConcurrentHashMap<String, Notification> = ConcurrentHashMap()

    /**
     * Cached dismissed incoming call IDs with the time at which they may be cleared.
     */
    private val callNotificationDismissedCache: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    /**
     * List of cached missed incoming call notifications.
     */
    private var missedCallNotificationIds: MutableList<String> = arrayListOf()

    /**
     * The delay time for updating active call notifications.
     */
    private const val CALL_NOTIFICATION_UPDATE_DELAY = 600L

    /**
     * The delay time for removing the dismissed incoming call notifications from the cache.
     */
    private const val CALL_NOTIFICATION_DISMISS_DELETE_DELAY = 1500L

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    private val supervisorJob = SupervisorJob()

    /**
     * SupervisorJob keeps one failed update job from cancelling the scope, so later launches still
     * run.
     */
    private val coroutineScope = CoroutineScope(supervisorJob + defaultDispatcher)
    private fun addCallNotification(notification: Notification) {
        val callId: String = notification.callId
        val notificationHashMap = callNotificationUpdateCache
        // A new notification for the same call ID replaces the earlier one, so only the latest per
        // call is delivered.
        notificationHashMap[callId] = notification
    }

    /**
     * Removes the call notifications with the given call IDs from the active call notification cache.
     */
    internal fun removeCallNotifications(callIds: List<String>) {
        callNotificationUpdateCache.entries.removeIf { callIds.contains(it.key) }
    }

    /**
     * Returns the active call notification cache list.
     */
    fun getCachedCallNotifications(): Map<String, Notification> = HashMap(callNotificationUpdateCache)

    /**
     * Returns if notification with callId is in dismissed.
     */
    fun isCallNotificationDismissed(callId: String): Boolean = callNotificationDismissedCache.containsKey(callId)

    /**
     * Clears expired elements from the dismissed incoming call notification cache.
     */
    internal fun clearDismissedNotifications() {
        val currentTime = System.currentTimeMillis()
        // An entry whose clear time equals the current time counts as expired.
        callNotificationDismissedCache.entries.removeIf { it.value <= currentTime }
    }

    /**
     * Adds a call ID to the dismissed incoming call notification cache with a
     * time reference for when to be cleared out.
     */
    fun addDismissedNotifications(callId: String) {
        val currentTime = System.currentTimeMillis()
        // For example, a dismissal at 10000 ms becomes clearable at 11500 ms.
        val dismissedTime = currentTime + CALL_NOTIFICATION_DISMISS_DELETE_DELAY
        val dismissedNotificationCache = callNotificationDismissedCache
        dismissedNotificationCache[callId] = dismissedTime
    }

    @Synchronized
    private fun finishUpdateJob(): Boolean {
        if (pendingUpdate) return false
        callNotificationUpdateJob = null
        return true
    }

    @Synchronized
    fun updateCallNotifications(
        notification: Notification,
        delayCallback: (Map<String, Notification>) -> Unit
    ) {
        addCallNotification(notification)
        // At most one update job runs at a time. Later calls only overwrite the cache, and the
        // running job delivers them after its delay.
        if (callNotificationUpdateJob == null || callNotificationUpdateJob?.isCompleted == true) {
            // This runs on Dispatchers.IO, which overrides the scope's Default dispatcher.
            callNotificationUpdateJob = coroutineScope.launch(Dispatchers.IO) {
                // wait for further notifications, then repeat while an update is rescheduled or pending
                do {
                    // The flag is cleared before waiting, so rescheduleUpdate() called during the
                    // delay or the callback forces one more round.
                    rescheduleUpdate = false
                    delay(CALL_NOTIFICATION_UPDATE_DELAY)
                    pendingUpdate = false
                    // The callback gets a copy of the cache, so it does not see later additions.
                    delayCallback(getCachedCallNotifications())
                } while (rescheduleUpdate || !finishUpdateJob())
            }
        } else {
            pendingUpdate = true
        }
    }

    fun getMissedCallNotificationIds(): List<String> {
        // This returns the backing list itself, so later add and clear calls show through to
        // callers.
        return missedCallNotificationIds
    }

    fun addMissedCallNotification(callId: String) {
        missedCallNotificationIds.add(callId)
    }

    fun clearMissedCallNotification() {
        missedCallNotificationIds.clear()
    }

    fun rescheduleUpdate() {
        TeamsLogger.debug("Notifications", "update call notifications - rescheduleUpdate")
        rescheduleUpdate = true
    }
}
