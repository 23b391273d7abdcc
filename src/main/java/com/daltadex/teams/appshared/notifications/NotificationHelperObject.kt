package com.daltadex.teams.appshared.notifications

import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel

/**
 * Lets the notification controllers ask the core's notification view model, once it is set,
 * about conversations; before that no conversation counts as read.
 */
object NotificationHelper {
    private var notificationViewModel: INotificationViewModel? = null

    fun setVM(scfNotifVM: INotificationViewModel) {
        notificationViewModel = scfNotifVM
    }

    fun isConversationRead(conversationId: String): Boolean =
        notificationViewModel?.isConversationRead(conversationId) ?: false
}
