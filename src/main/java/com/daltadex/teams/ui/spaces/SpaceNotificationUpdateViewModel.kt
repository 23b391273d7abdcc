package com.daltadex.teams.ui.spaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType

/**
 * Holds the notification type chosen for a space. Global means the space follows the global
 * notification settings.
 */
class SpaceNotificationUpdateViewModel : ViewModel() {

    private var initialNotificationType: ConversationInfoRoomNotificationType? = null
    private val notificationType = MutableLiveData(ConversationInfoRoomNotificationType.Unknown)

    val notificationTypeLiveData: LiveData<ConversationInfoRoomNotificationType> = notificationType

    /**
     * Seeds the type once; later calls (e.g. a refreshed conversation) keep the user's choice.
     */
    fun initialize(type: ConversationInfoRoomNotificationType) {
        if (initialNotificationType == null) {
            initialNotificationType = type
            notificationType.value = type
        }
    }

    fun getCurrentNotificationType(): ConversationInfoRoomNotificationType =
        notificationType.value ?: ConversationInfoRoomNotificationType.Unknown

    fun setCurrentNotificationType(type: ConversationInfoRoomNotificationType) {
        if (notificationType.value != type) {
            notificationType.value = type
        }
    }

    fun isUsingGlobalNotification() = getCurrentNotificationType() == ConversationInfoRoomNotificationType.Global

    fun hasChanged() = initialNotificationType != null && initialNotificationType != getCurrentNotificationType()
}
