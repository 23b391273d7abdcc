/*
 * Mirrors a shared meeting notification view model into LiveData for the in-call screen,
 * registering itself as its callback at construction and unregistering in onCleared. Global
 * notifications are kept as an ordered id list plus an id-to-notification map: observers of
 * notificationIdsData get the ids and fetch each notification's content through
 * getGlobalNotification. Lobby alerts are tracked separately as a notification value plus a badge
 * flag. initialize must be called with the call id before the shared model has its configuration.
 */
package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallPanelType
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MeetingGlobalNotification
import com.daltadex.scf.commonhead.models.MeetingGlobalNotificationConfig
import com.daltadex.scf.commonhead.viewmodels.IMeetingGlobalNotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingGlobalNotificationViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import java.util.UUID

open class MeetingGlobalNotificationManager(
    private val scfMeetingGlobalNotification: IMeetingGlobalNotificationViewModel
) : ViewModel(), IMeetingGlobalNotificationViewModelCallback {

    /**
     * Receives the internal globalNotificationIds list itself, not a copy, on every post.
     */
    open val notificationIdsData = MutableLiveData<List<UUID>>()
    open val notificationAccessibilityData = SingleLiveEvent<String>()
    private val globalNotificationIds = ArrayList<UUID>()
    private val globalNotificationMap = HashMap<UUID, MeetingGlobalNotification>()

    private val lobbyNotificationData = MutableLiveData<LobbyAlertNotification>()
    open val participantLobbyNotificationData: MutableLiveData<LobbyAlertNotification>
        get() = lobbyNotificationData

    open val lobbyBadgeData = MutableLiveData<Boolean>()

    init {
        scfMeetingGlobalNotification.register(this)
    }

    override fun onCleared() {
        scfMeetingGlobalNotification.unregisterAndDestructor()
    }

    override fun onNotificationArrived(notification: MeetingGlobalNotification) {
        // Duplicate arrivals are ignored, so a repeated id neither changes the order nor is
        // announced again.
        if (!globalNotificationIds.contains(notification.id)) {
            globalNotificationIds.add(notification.id)
            globalNotificationMap[notification.id] = notification
            notificationIdsData.postValue(globalNotificationIds)
            // The message is posted as the accessibility announcement text for the new
            // notification.
            notificationAccessibilityData.postValue(notification.message)
        }
    }

    /**
     * Ids that are not tracked are skipped; the id list is posted even when nothing was removed,
     * including for an empty list.
     */
    override fun onNotificationsDismissed(ids: List<UUID>) {
        for (id in ids) {
            if (globalNotificationIds.contains(id)) {
                globalNotificationIds.remove(id)
                globalNotificationMap.remove(id)
            }
        }
        notificationIdsData.postValue(globalNotificationIds)
    }

    override fun onNotificationUpdated(notification: MeetingGlobalNotification) {
        // Updates for unknown ids are dropped, so an update can never add a notification, and a
        // known id keeps its place in the order.
        if (globalNotificationIds.contains(notification.id)) {
            globalNotificationMap[notification.id] = notification
            notificationIdsData.postValue(globalNotificationIds)
            notificationAccessibilityData.postValue(notification.message)
        }
    }

    override fun onLobbyNotificationArrived(notification: LobbyAlertNotification) {
        lobbyNotificationData.postValue(notification)
        // The badge is set on every lobby arrival and cleared only by
        // onLobbyNotificationDismissed.
        lobbyBadgeData.postValue(true)
    }

    override fun onLobbyNotificationDismissed() {
        // Posts a placeholder flagged isEmpty instead of null, so observers always get a value to
        // check.
        lobbyNotificationData.postValue(LobbyAlertNotification().apply {
            this.isEmpty = true
        })
        lobbyBadgeData.postValue(false)
    }

    fun initialize(callId: UUID) {
        scfMeetingGlobalNotification.initialize(
            callId, MeetingGlobalNotificationConfig().apply {
                // These settings are handed to the shared view model along with the call id; the
                // values are not used anywhere else in this class.
                maxCount = 2
                timeout = 5000
                usePendingQueue = false
            }
        )
    }

    fun getGlobalNotification(id: UUID): MeetingGlobalNotification? {
        return globalNotificationMap[id]
    }

    /**
     * Unlike onLobbyNotificationDismissed, this clears only the lobby content and leaves
     * lobbyBadgeData as it was.
     */
    fun clearLobbyNotificationData() {
        lobbyNotificationData.postValue(LobbyAlertNotification().apply {
            this.isEmpty = true
        })
    }

    fun dismiss(notificationId: UUID) {
        // Only forwards the request; the local list and map change only when
        // onNotificationsDismissed is called.
        scfMeetingGlobalNotification.dismiss(notificationId)
    }

    fun setCallPaneState(state: CallPanelType) {
        scfMeetingGlobalNotification.setCallPanelState(state)
    }
}
