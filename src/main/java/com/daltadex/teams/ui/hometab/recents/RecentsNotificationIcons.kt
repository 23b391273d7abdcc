package com.daltadex.teams.ui.hometab.recents

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.UiNotificationState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.util.ResourceUtils

/**
 * The icon a recent space card shows for its notification state, the same icons the space list
 * uses; states without an icon give null.
 */
internal val UiNotificationState.notificationIcon: Int?
    get() = when (this) {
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

/** True when the state has a notification icon (or dot) to show on the card. */
internal fun UiNotificationState.hasNotification(): Boolean = notificationIcon != null

/**
 * Tint of the notification icon, in the space list's order: a draft first, then muted or
 * alert-all, then an overdue reminder; every other state uses the list indicator colour.
 */
internal fun getNotificationIconColor(context: Context, bricklet: Bricklet): Color {
    val colorInt = when (bricklet.uiNotificationState) {
        UiNotificationState.DraftMessage ->
            ResourceUtils.getAttrColor(context, R.attr.theme_text_secondary_normal)
        UiNotificationState.MutedRoomWithUnreadMessage,
        UiNotificationState.MutedRoom,
        UiNotificationState.AlertOnAllMessages ->
            ResourceUtils.getAttrColor(context, R.attr.space_list_mute_indicator_tint)
        UiNotificationState.OverdueReminder ->
            ResourceUtils.getAttrColor(context, R.attr.theme_text_error_normal)
        else -> ResourceUtils.getAttrColor(context, R.attr.main_list_indicator)
    }
    return Color(colorInt)
}

/**
 * Colours of a recent space card, worked out as in the space list: whether the space is unread,
 * the title colour (primary for unread spaces and meetings, secondary otherwise) and the subtitle
 * colour (secondary for meetings, the bricklet's own colour when it has one, else the theme's
 * subtitle colour).
 */
@Composable
internal fun Bricklet.getSpaceColors(): Triple<Boolean, Color, Color> {
    val context = LocalContext.current
    val isUnread = when (uiNotificationState) {
        UiNotificationState.ImportantUnreadMessage,
        UiNotificationState.UnreadMention,
        UiNotificationState.UnreadAllMention,
        UiNotificationState.UnreadSelfAddedToSpace,
        UiNotificationState.MutedRoomWithUnreadMessage,
        UiNotificationState.UnreadMessage,
        UiNotificationState.MessageSendErrorWithUnreadMessage -> true
        else -> false
    }
    val isMeeting = callId.isValidUuid()
    val titleColor = ResourceUtils.getAttrColor(
        context,
        if (isUnread || isMeeting) R.attr.theme_text_primary_normal else R.attr.theme_text_secondary_normal
    )
    val subtitleColor = if (isMeeting) {
        ResourceUtils.getAttrColor(context, R.attr.theme_text_secondary_normal)
    } else if (subHeaderText.isNotEmpty() && !subHeaderColor.isBlank()) {
        context.getTeamsColorOrDefault(subHeaderColor, R.attr.space_list_space_subtitle_color)
    } else {
        ResourceUtils.getAttrColor(context, R.attr.space_list_space_subtitle_color)
    }
    return Triple(isUnread, Color(titleColor), Color(subtitleColor))
}
