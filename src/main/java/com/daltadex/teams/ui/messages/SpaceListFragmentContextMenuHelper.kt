/*
 * Base for space-list context menus shown from a fragment. It maps menu item types to
 * accessibility descriptions and notification titles using the fragment's resources, and it holds
 * the popup menu and current item list that subclasses fill in. Both text methods return the
 * caller's own text for types they do not handle. The companion's three type lists let callers
 * sort a type into main, notification or SMS-chat menus, and a type can fall in more than one.
 */
package com.daltadex.teams.ui.messages

import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel.SpaceNotificationSetting
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu

/**
 * contextMenuItems is a var so subclasses can swap the list, and getContextMenuItemFromType always
 * reads the current value.
 */
abstract class SpaceListFragmentContextMenuHelper(
    protected val fragment: Fragment,
    protected val brickletsViewModel: BrickletsViewModel,
    protected val spaceGroupsViewModel: SpaceGroupsViewModel,
    protected var contextMenuItems: List<ContextMenuItem>
) : SpaceListContextMenuHelper {

    /**
     * Stays null until a subclass creates the popup, and closePopUp does nothing while it is null.
     */
    protected var popUpMenu: WebexPopupMenu? = null

    override fun getContentDescription(type: ContextMenuItemType, default: String): String {
        // Fragment.getString needs the fragment attached to a context and throws
        // IllegalStateException otherwise.
        return fragment.run {
            // Any type without a branch, for example LeaveTeam, BlockPresenceStatus or AudioCall,
            // reaches the else branch and gets default back unchanged.
            when (type) {
                // Paired space and SMS-chat types share one string, so mute, unmute, leave, hide
                // and unhide are announced the same way for both kinds of conversation.
                ContextMenuItemType.MuteNotifications, ContextMenuItemType.MuteSmsChat ->
                    getString(R.string.accessibility_mute_notifications)
                ContextMenuItemType.UnmuteNotifications, ContextMenuItemType.UnMuteSmsChat ->
                    getString(R.string.accessibility_unmute_notifications)
                ContextMenuItemType.ShowNotifications -> getString(R.string.accessibility_update_notifications)
                ContextMenuItemType.AddToFavorites -> getString(R.string.accessibility_add_to_favorites)
                ContextMenuItemType.RemoveFromFavorites -> getString(R.string.accessibility_remove_from_favorites)
                ContextMenuItemType.MarkSpaceRead -> getString(R.string.accessibility_spacelist_mark_as_read)
                ContextMenuItemType.LeaveSpace, ContextMenuItemType.LeaveSmsChat ->
                    getString(R.string.accessibility_leave)
                ContextMenuItemType.CopySpaceLink -> getString(R.string.accessibility_copy_space_link)
                ContextMenuItemType.Ignore, ContextMenuItemType.HideSmsChat -> getString(R.string.accessibility_hide)
                ContextMenuItemType.Unignore, ContextMenuItemType.UnHideSmsChat ->
                    getString(R.string.accessibility_unhide)
                ContextMenuItemType.CreateNewGroup -> getString(R.string.accessibility_create_group)
                ContextMenuItemType.AddSpaceToGroup -> getString(R.string.accessibility_add_to_group)
                ContextMenuItemType.RemoveGroup -> getString(R.string.accessibility_remove_group)
                ContextMenuItemType.RenameGroup -> getString(R.string.accessibility_rename_group)
                ContextMenuItemType.MoveGroupUp -> getString(R.string.accessibility_move_group_up)
                ContextMenuItemType.MoveGroupDown -> getString(R.string.accessibility_move_group_down)
                ContextMenuItemType.CollapseAllGroups -> getString(R.string.accessibility_collapse_groups)
                ContextMenuItemType.ExpandAllGroups -> getString(R.string.accessibility_expand_groups)
                ContextMenuItemType.NotificationsGlobal ->
                    getString(R.string.accessibility_notifications_global)
                ContextMenuItemType.NotificationsAllMessages ->
                    getString(R.string.accessibility_notifications_all_messages)
                ContextMenuItemType.NotificationsMentionsOnly ->
                    getString(R.string.accessibility_notifications_mentions_only)
                ContextMenuItemType.NotificationsOff -> getString(R.string.accessibility_notifications_off)
                ContextMenuItemType.Peek -> getString(R.string.accessibility_peek_btn)
                else -> default
            }
        }
    }

    // The global notifications item shows the current global notification level in its title
    override fun getNotificationTitle(
        mobileSettingsViewModel: MobileSettingsViewModel,
        type: ContextMenuItemType,
        title: String
    ): String {
        fragment.run {
            when (type) {
                ContextMenuItemType.NotificationsGlobal -> {
                    // This is a format string whose placeholder receives the level's label. For
                    // example, with MENTIONS_ONLY the LS_NotificationsMentionsSetting text is
                    // inserted into it.
                    val globalNotificationTitle = resources.getString(R.string.global_notifications_menu_item)
                    // With no else branch, this when expression must cover every
                    // SpaceNotificationSetting value to compile, so a new setting value needs a
                    // branch here.
                    return when (mobileSettingsViewModel.getCustomNotificationSettings()) {
                        SpaceNotificationSetting.ALL_MESSAGES ->
                            String.format(globalNotificationTitle, resources.getString(R.string.LS_NotificationsAllMessagesSetting))
                        SpaceNotificationSetting.MENTIONS_ONLY ->
                            String.format(globalNotificationTitle, resources.getString(R.string.LS_NotificationsMentionsSetting))
                        SpaceNotificationSetting.NOTIFICATIONS_OFF ->
                            String.format(globalNotificationTitle, resources.getString(R.string.LS_NotificationsOffSetting))
                    }
                }
                else -> {
                    // Every other type, including the per-space levels AllMessages, MentionsOnly
                    // and Off, keeps the title it was given.
                    return title
                }
            }
        }
    }

    override fun closePopUp() {
        popUpMenu?.close()
    }

    /**
     * Returns the first item of that type in the current list, or null when none matches; later
     * items of the same type are never returned.
     */
    protected fun getContextMenuItemFromType(contextMenuType: ContextMenuItemType) =
        contextMenuItems.firstOrNull { it.type == contextMenuType }

    companion object {
        /**
         * These lists are read only by the membership checks below, so their order does not affect
         * any result.
         */
        private val spaceListNotificationMenu = listOf(
            ContextMenuItemType.NotificationsAllMessages,
            ContextMenuItemType.NotificationsMentionsOnly,
            ContextMenuItemType.NotificationsOff,
            ContextMenuItemType.NotificationsGlobal
        )

        /**
         * The main menu includes LeaveTeam and both presence-blocking types, which
         * getContentDescription has no branch for, so those items use the caller's default
         * description.
         */
        private val spaceListMenu = listOf(
            ContextMenuItemType.Peek,
            ContextMenuItemType.AddToFavorites,
            ContextMenuItemType.RemoveFromFavorites,
            ContextMenuItemType.MarkSpaceRead,
            ContextMenuItemType.LeaveSpace,
            ContextMenuItemType.LeaveTeam,
            ContextMenuItemType.CreateNewGroup,
            ContextMenuItemType.AddSpaceToGroup,
            ContextMenuItemType.RemoveGroup,
            ContextMenuItemType.RenameGroup,
            ContextMenuItemType.MoveGroupUp,
            ContextMenuItemType.MoveGroupDown,
            ContextMenuItemType.CollapseAllGroups,
            ContextMenuItemType.ExpandAllGroups,
            ContextMenuItemType.ShowNotifications,
            ContextMenuItemType.MuteNotifications,
            ContextMenuItemType.UnmuteNotifications,
            ContextMenuItemType.CopySpaceLink,
            ContextMenuItemType.Ignore,
            ContextMenuItemType.Unignore,
            ContextMenuItemType.BlockPresenceStatus,
            ContextMenuItemType.UnBlockPresenceStatus
        )

        /**
         * AddToFavorites and RemoveFromFavorites also appear in spaceListMenu, so both
         * isSpaceListMainMenu and isSpaceListSmsChatMenu return true for them.
         */
        private val spaceListSmsChatMenu = listOf(
            ContextMenuItemType.AddToFavorites,
            ContextMenuItemType.RemoveFromFavorites,
            ContextMenuItemType.MuteSmsChat,
            ContextMenuItemType.UnMuteSmsChat,
            ContextMenuItemType.HideSmsChat,
            ContextMenuItemType.UnHideSmsChat,
            ContextMenuItemType.LeaveSmsChat,
            ContextMenuItemType.AddToCustomContacts,
            ContextMenuItemType.AudioCall,
            ContextMenuItemType.VideoCall
        )

        /**
         * Each check is a linear scan of a short list using enum equality.
         */
        fun isSpaceListMainMenu(type: ContextMenuItemType): Boolean =
            type in spaceListMenu

        /**
         * NotificationsGlobal is counted here and not in the main menu, so isSpaceListMainMenu
         * returns false for it.
         */
        fun isSpaceListNotificationMenu(type: ContextMenuItemType): Boolean =
            type in spaceListNotificationMenu

        /**
         * Call and custom-contact types are found only in this list, so for them the other two
         * checks return false.
         */
        fun isSpaceListSmsChatMenu(type: ContextMenuItemType): Boolean =
            type in spaceListSmsChatMenu
    }
}
