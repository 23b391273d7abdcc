/*
 * Precomputes, once at construction, the typeface, colours, visibilities and notification icon
 * used to draw one Bricklet row. The init block first classes the bricklet's notification state
 * and callId, then derives each display value from those flags and from theme attributes resolved
 * through the context. Only notificationIconTintColor is mutable; setNotificationColors recomputes
 * it with the same precedence used at construction. The icon and its content description cover the
 * same set of states, and the icon's visibility depends on the icon being non-null.
 */
package com.daltadex.teams.ui.messages

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.UiNotificationState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils

class BrickletViewModel(
    val context: Context,
    val avatar: LiveData<Avatar>,
    val bricklet: Bricklet,
    val cobrandingColorsHelper: CobrandingColorsHelper
) : ViewModel() {

    /**
     * Flags derived in init from the notification state and callId. Later initialisers read them,
     * so they must be assigned first.
     */
    private val isUnread: Boolean
    private val isMeetingBricklet: Boolean
    private val isMutedOrAlertAll: Boolean
    private val hasOverdueReminder: Boolean

    val headerTextTypeface: Typeface?
    val headerTextColor: Int
    val failedSendIndicator: Int
    val subHeaderColor: Int
    val presenceBlockedVisibility: Int
    val subHeaderVisibility: Int

    val notificationIcon: Drawable?
    val notificationIconVisibility: Int
    val notificationIconContentDescription: String
    var notificationIconTintColor: Int

    init {
        isUnread = isUnread(bricklet.uiNotificationState)
        // A bricklet counts as a meeting when its callId is a valid UUID.
        isMeetingBricklet = bricklet.callId.isValidUuid()
        isMutedOrAlertAll = isMutedOrAlertAll(bricklet.uiNotificationState)
        hasOverdueReminder = hasOverdueReminder(bricklet.uiNotificationState)
        // Bold only for unread non-meeting rows; an unread meeting stays regular.
        headerTextTypeface = ResourcesCompat.getFont(
            context,
            if (isUnread && !isMeetingBricklet) R.font.roboto_bold else R.font.roboto_regular
        )
        // Primary text colour if unread or a meeting, otherwise secondary; for example, a read
        // meeting still gets primary.
        headerTextColor = ContextCompat.getColor(
            context,
            if (isUnread || isMeetingBricklet) {
                resolveAttribute(context, R.attr.theme_text_primary_normal)
            } else {
                resolveAttribute(context, R.attr.theme_text_secondary_normal)
            }
        )
        failedSendIndicator = if (bricklet.hasMessageSendError) View.VISIBLE else View.GONE
        // Meetings always use the secondary text colour. Otherwise the bricklet's own colour
        // string is used only when there is sub-header text and the string is not blank, with the
        // subtitle attribute passed as the default. Any other case takes the subtitle attribute
        // directly.
        subHeaderColor = if (isMeetingBricklet) {
            ContextCompat.getColor(
                context,
                resolveAttribute(context, R.attr.theme_text_secondary_normal)
            )
        } else if (bricklet.subHeaderText.isNotEmpty() && !bricklet.subHeaderColor.isBlank()) {
            context.getTeamsColorOrDefault(
                bricklet.subHeaderColor,
                R.attr.space_list_space_subtitle_color
            )
        } else {
            ContextCompat.getColor(
                context,
                resolveAttribute(context, R.attr.space_list_space_subtitle_color)
            )
        }
        // This is computed before notificationIcon is set, which does no harm because the
        // PresenceBlocking branch never reads it.
        presenceBlockedVisibility = getIconVisibility(IconType.PresenceBlocking)
        subHeaderVisibility = if (bricklet.subHeaderText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Must come before the visibility on the next line, which reads notificationIcon; swapping
        // them would make it read null and hide the icon.
        notificationIcon = getNotificationIcon(context, bricklet.uiNotificationState)
        notificationIconVisibility = getIconVisibility(IconType.Notification)
        notificationIconContentDescription =
            getNotificationIconContentDescription(bricklet.uiNotificationState)
        notificationIconTintColor = getNotificationIconColor(context)
    }

    /**
     * Recomputes only the tint, using the construction-time context, so a changed value from
     * cobrandingColorsHelper is picked up without rebuilding the view model.
     */
    fun setNotificationColors() {
        notificationIconTintColor = getNotificationIconColor(context)
    }

    private fun getIconVisibility(iconType: IconType): Int {
        return when (iconType) {
            IconType.PresenceBlocking -> {
                // The two icon types are mutually exclusive: the blocking icon shows only when
                // blocked, the notification icon only when not blocked. Both need the join button
                // hidden, and the notification icon also needs a drawable.
                if (isPresenceBlocked && bricklet.joinButton.isHidden) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            IconType.Notification -> {
                if (!isPresenceBlocked && notificationIcon != null && bricklet.joinButton.isHidden) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    private val isPresenceBlocked: Boolean
        get() = bricklet.isPresenceBlocked

    private fun getNotificationIconColor(context: Context): Int {
        // Precedence: a draft uses secondary text, muted or alert-on-all uses the mute tint, an
        // overdue reminder uses the error colour, and every other state takes the cobranding main
        // list indicator.
        return if (bricklet.uiNotificationState == UiNotificationState.DraftMessage) {
            ContextCompat.getColor(
                context,
                resolveAttribute(context, R.attr.theme_text_secondary_normal)
            )
        } else if (isMutedOrAlertAll) {
            ResourceUtils.getAttrColor(context, R.attr.space_list_mute_indicator_tint)
        } else if (hasOverdueReminder) {
            ResourceUtils.getAttrColor(context, R.attr.theme_text_error_normal)
        } else {
            cobrandingColorsHelper.mainListIndicator
        }
    }

    private fun getNotificationIcon(
        context: Context,
        notificationState: UiNotificationState
    ): Drawable? {
        // States with no entry, such as Default, UnreadMessage, send errors and presence blocked,
        // map to null, giving no drawable and a GONE notification icon.
        val iconResId: Int? = when (notificationState) {
            UiNotificationState.ImportantUnreadMessage -> R.drawable.unread_dot
            UiNotificationState.UnreadMention -> R.drawable.ic_mention_bold
            UiNotificationState.UnreadAllMention -> R.drawable.ic_announcement_bold
            UiNotificationState.UnreadSelfAddedToSpace -> R.drawable.ic_enter_room_bold
            UiNotificationState.MutedRoom -> R.drawable.ic_alert_muted_bold
            UiNotificationState.MutedRoomWithUnreadMessage -> R.drawable.ic_alert_muted_bold
            UiNotificationState.AlertOnAllMessages -> R.drawable.ic_alert_bold
            UiNotificationState.DraftMessage -> R.drawable.ic_draft_indicator_bold
            UiNotificationState.OverdueReminder -> R.drawable.ic_alert_active_filled
            else -> null
        }

        return iconResId?.let { ImageUtils.getDrawable(context.resources, it, context.theme) }
    }

    /**
     * Returns the bricklet's accessibility text for exactly the nine states that
     * getNotificationIcon maps to a drawable, and an empty string otherwise.
     */
    internal fun getNotificationIconContentDescription(notificationState: UiNotificationState): String {
        return when (notificationState) {
            UiNotificationState.ImportantUnreadMessage -> bricklet.uiNotificationAccessibility
            UiNotificationState.UnreadMention -> bricklet.uiNotificationAccessibility
            UiNotificationState.UnreadAllMention -> bricklet.uiNotificationAccessibility
            UiNotificationState.UnreadSelfAddedToSpace -> bricklet.uiNotificationAccessibility
            UiNotificationState.MutedRoom -> bricklet.uiNotificationAccessibility
            UiNotificationState.MutedRoomWithUnreadMessage -> bricklet.uiNotificationAccessibility
            UiNotificationState.AlertOnAllMessages -> bricklet.uiNotificationAccessibility
            UiNotificationState.DraftMessage -> bricklet.uiNotificationAccessibility
            UiNotificationState.OverdueReminder -> bricklet.uiNotificationAccessibility
            else -> ""
        }
    }

    /**
     * MutedRoom, MutedRoomWithUnreadMessage and AlertOnAllMessages share the mute indicator tint.
     */
    private fun isMutedOrAlertAll(notificationState: UiNotificationState): Boolean {
        return when (notificationState) {
            UiNotificationState.MutedRoomWithUnreadMessage,
            UiNotificationState.MutedRoom,
            UiNotificationState.AlertOnAllMessages -> true

            else -> false
        }
    }

    private fun hasOverdueReminder(notificationState: UiNotificationState): Boolean {
        return notificationState == UiNotificationState.OverdueReminder
    }

    /**
     * Exhaustive without else, so a new state must be classed here to compile. Here
     * MessageSendErrorWithUnreadMessage counts as unread but PresenceBlockedWithUnreadMessage does
     * not.
     */
    private fun isUnread(notificationState: UiNotificationState): Boolean {
        return when (notificationState) {
            UiNotificationState.ImportantUnreadMessage,
            UiNotificationState.UnreadMention,
            UiNotificationState.UnreadAllMention,
            UiNotificationState.UnreadSelfAddedToSpace,
            UiNotificationState.MutedRoomWithUnreadMessage,
            UiNotificationState.UnreadMessage,
            UiNotificationState.MessageSendErrorWithUnreadMessage -> true

            UiNotificationState.Default,
            UiNotificationState.MutedRoom,
            UiNotificationState.AlertOnAllMessages,
            UiNotificationState.DraftMessage,
            UiNotificationState.MessageSendError,
            UiNotificationState.PresenceBlocked,
            UiNotificationState.PresenceBlockedWithUnreadMessage,
            UiNotificationState.OverdueReminder -> false
        }
    }

    companion object {
        /**
         * Selects which visibility rule getIconVisibility applies.
         */
        private enum class IconType {
            Notification,
            PresenceBlocking
        }
    }
}
