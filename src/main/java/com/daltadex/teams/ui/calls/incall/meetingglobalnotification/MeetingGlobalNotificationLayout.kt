/*
 * Hosts the meeting notification list and the lobby notification inside one ConstraintLayout. The
 * list's adapter and an ItemTouchHelper are built at construction. Swiping a row sends its
 * notification id through the adapter to whichever MeetingGlobalNotificationRemovedListener is
 * registered at that moment. Callers push fresh lists through updateNotifications, and the lobby
 * entry is updated or hidden separately.
 */
package com.daltadex.teams.ui.calls.incall.meetingglobalnotification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import com.daltadex.scf.commonhead.models.LobbyAlertNotification
import com.daltadex.scf.commonhead.models.MeetingGlobalNotification
import com.daltadex.teams.databinding.MeetingGlobalNotificationLayoutBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class MeetingGlobalNotificationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var notificationRemovedListener: MeetingGlobalNotificationRemovedListener? = null
    /**
     * Inflating with this view as the parent attaches the layout's views directly to this view.
     */
    private val binding = MeetingGlobalNotificationLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The lambda reads the listener only when a swipe happens, so swipes before registerListener
     * or after unregisterListener are dropped.
     */
    private var adapter = MeetingGlobalNotificationAdapter { id -> notificationRemovedListener?.onNotificationRemoved(id) }
    /**
     * This is declared after the adapter because the swipe callback is handed that adapter
     * instance.
     */
    private val itemSwipedCallback = MeetingGlobalNotificationItemSwipedCallback(adapter)
    private val itemTouchHelper = ItemTouchHelper(itemSwipedCallback)

    init {
        binding.notificationList.adapter = adapter
        itemTouchHelper.attachToRecyclerView(binding.notificationList)
    }

    fun registerListener(listener: MeetingGlobalNotificationRemovedListener) {
        notificationRemovedListener = listener
    }

    fun unregisterListener() {
        notificationRemovedListener = null
        // Detaching the touch helper stops swipe handling on the list, and registerListener does
        // not attach it again.
        itemTouchHelper.attachToRecyclerView(null)
    }

    /**
     * Shows the given notifications in reverse order.
     */
    fun updateNotifications(notifications: List<MeetingGlobalNotification>) {
        // For [A, B, C] the adapter receives [C, B, A], so the last notification given shows at
        // position 0.
        adapter.submitList(notifications.reversed())
    }

    fun updateLobbyNotification(
        viewLifecycleOwner: LifecycleOwner,
        notification: LobbyAlertNotification,
        callingViewModel: CallingViewModel,
        avatarViewModel: AvatarViewModel,
        cobrandingColorsHelper: CobrandingColorsHelper,
        action: () -> Unit
    ) {
        binding.lobbyNotification.updateView(viewLifecycleOwner, notification, callingViewModel, avatarViewModel, cobrandingColorsHelper, action)
    }

    fun dismissLobbyNotification() {
        // GONE also frees the space the lobby entry took up in the layout.
        binding.lobbyNotification.visibility = GONE
    }
}
