/*
 * Derives header display state for a Bricklet: visibility flags, the collapse arrow, the title
 * weight and a single notification icon. Every getter reads the bricklet on each access, so values
 * follow whatever the bricklet holds at that moment and nothing is cached.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.GroupHeaderIcon
import com.daltadex.scf.commonhead.models.UiNotificationState
import com.daltadex.teams.R

class BrickletHeaderViewModel(
    private val bricklet: Bricklet
) : ViewModel() {

    val isFavouriteIconVisible: Boolean
        get() {
            return this.bricklet.groupHeaderIcon == GroupHeaderIcon.Favourites
        }

    val isCollapseButtonVisible: Boolean
        get() {
            return this.bricklet.isCollapsible
        }

    val isExpanded: Boolean
        get() {
            return this.bricklet.isExpanded
        }

    val collapseButtonDrawableId: Int
        get() {
            // Up arrow while expanded, down arrow while collapsed.
            return if (this.isExpanded) {
                R.drawable.ic_arrow_up_bold
            } else {
                R.drawable.ic_arrow_down_bold
            }
        }

    /**
     * Bold only when the state counts as unread and the header is collapsed; an expanded header is
     * never bold.
     */
    fun useBoldHeaderTitle(): Boolean {
        return this.isUnread && this.isExpanded.not()
    }

    val notificationIconDrawableId: Int
        get() {
            val state: UiNotificationState = bricklet.uiNotificationState
            val hasSendError = bricklet.hasMessageSendError
            // Error and blocking cases take priority over the plain state icon. A send error comes
            // first, then self-added-to-space, then presence blocking unless the room is muted. 0
            // here means none of them applies.
            val priorityOrErrorDrawable = when {
                hasSendError -> R.drawable.ic_priority_badge_filled
                bricklet.uiNotificationState == UiNotificationState.UnreadSelfAddedToSpace -> R.drawable.ic_enter_room_bold
                this.bricklet.isPresenceBlocked &&
                    state != UiNotificationState.MutedRoom &&
                    state != UiNotificationState.MutedRoomWithUnreadMessage
                -> R.drawable.ic_blocked_regular
                else -> 0
            }

            if (priorityOrErrorDrawable != 0) {
                return priorityOrErrorDrawable
            }

            // Example: presence blocked in a MutedRoom with no send error gives 0 above, so the
            // muted alert icon is returned here. States without a branch, such as UnreadMessage,
            // Default or OverdueReminder, return 0, meaning no icon.
            return when (state) {
                UiNotificationState.MutedRoom, UiNotificationState.MutedRoomWithUnreadMessage ->
                    R.drawable.ic_alert_muted_bold

                UiNotificationState.ImportantUnreadMessage -> R.drawable.unread_dot
                UiNotificationState.AlertOnAllMessages -> R.drawable.ic_alert_bold
                UiNotificationState.DraftMessage -> R.drawable.ic_draft_indicator_bold
                UiNotificationState.UnreadAllMention -> R.drawable.ic_announcement_bold
                UiNotificationState.UnreadMention -> R.drawable.ic_mention_bold
                else -> 0
            }
        }

    val notificationContentDescription: String
        get() {
            return this.bricklet.uiNotificationAccessibility
        }

    private val isUnread: Boolean
        get() {
            // The when lists every state with no else branch, so a new UiNotificationState fails
            // to compile until it is classed here. MessageSendErrorWithUnreadMessage and
            // PresenceBlockedWithUnreadMessage count as not unread.
            return when (bricklet.uiNotificationState) {
                UiNotificationState.ImportantUnreadMessage,
                UiNotificationState.UnreadMessage,
                UiNotificationState.UnreadMention,
                UiNotificationState.UnreadAllMention,
                UiNotificationState.MutedRoomWithUnreadMessage,
                UiNotificationState.UnreadSelfAddedToSpace -> true

                UiNotificationState.Default,
                UiNotificationState.AlertOnAllMessages,
                UiNotificationState.MutedRoom,
                UiNotificationState.DraftMessage,
                UiNotificationState.MessageSendError,
                UiNotificationState.MessageSendErrorWithUnreadMessage,
                UiNotificationState.PresenceBlocked,
                UiNotificationState.PresenceBlockedWithUnreadMessage,
                UiNotificationState.OverdueReminder
                -> false
            }
        }
}
