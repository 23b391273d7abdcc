/*
 * Drives the context menu for a single space in the space list. showPopUpMenu keeps the entries in
 * contextMenuItems that are enabled, visible and belong to the requested menu, either the main
 * menu or the notifications menu, and turns them into popup options. Each option calls
 * handleItemClick with its type's ordinal and then closes the popup. handleItemClick turns that
 * ordinal back into a ContextMenuItemType. It then hands the action to the view models, a
 * confirmation dialog, navigation or the bottom sheet listener. The fragment, the view models, the
 * item list and popUpMenu come from SpaceListFragmentContextMenuHelper and are shared by every
 * path.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomSheetListener
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuViewType
import com.daltadex.teams.util.SpaceGroupHeaderUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.observeOnce
import java.util.UUID

class SpaceContextMenu(
    private val spaceId: UUID,
    conversationInfoVM: ConversationInfoViewModel,
    bottomSheetListener: BottomSheetListener,
    fragment: Fragment,
    brickletsViewModel: BrickletsViewModel,
    spaceGroupsViewModel: SpaceGroupsViewModel,
    contextMenuItems: List<ContextMenuItem>
) : SpaceListFragmentContextMenuHelper(
    fragment = fragment,
    brickletsViewModel = brickletsViewModel,
    spaceGroupsViewModel = spaceGroupsViewModel,
    contextMenuItems = contextMenuItems
) {

    private val conversationInfoVM: ConversationInfoViewModel
    private val bottomSheetListener: BottomSheetListener

    init {
        this.conversationInfoVM = conversationInfoVM
        this.bottomSheetListener = bottomSheetListener
    }

    /**
     * Turns the conversation type into the telemetry event name. The when is an expression with no
     * else branch, so it must cover every ConversationType.
     */
    private fun sendPeekEventTelemetry(covType: ConversationInfoViewModel.ConversationType) {
        val type = when(covType) {
        ConversationInfoViewModel.ConversationType.TEAM -> {
            "Team"
        }
        ConversationInfoViewModel.ConversationType.TEAM_SPACE -> {
            "TeamSpace"
        }
        ConversationInfoViewModel.ConversationType.ONE_2_ONE -> {
            "One2One"
        }
        ConversationInfoViewModel.ConversationType.GROUP -> {
            "Group"
        }
        ConversationInfoViewModel.ConversationType.ANNOUNCEMENT -> {
            "Announcement"
        }
        ConversationInfoViewModel.ConversationType.TEAM_ANNOUNCEMENT -> {
            "TeamAnnouncement"
        }
        }
        TelemetryManager.sendEvent(type)
    }

    /**
     * contextMenuId must be a ContextMenuItemType ordinal, because values()[contextMenuId] throws
     * ArrayIndexOutOfBoundsException for any index outside the enum.
     */
    override fun handleItemClick(contextMenuId: Int, itemView: View?) {
        // Ids rejected by isInvalidUuid stop here with a warning, so no action, dialog or
        // telemetry runs.
        if (spaceId.isInvalidUuid()) {
            TeamsLogger.warn("SpaceList", "context menu item is invalid: no space ID available.")
            return
        }

        val id = ContextMenuItemType.values()[contextMenuId]
        when (id) {
            ContextMenuItemType.UnBlockPresenceStatus ->
                brickletsViewModel.contextMenuAction(spaceId, ContextMenuItemType.UnBlockPresenceStatus)
            ContextMenuItemType.BlockPresenceStatus ->
                handleBlockPresenceClick()
            ContextMenuItemType.MarkSpaceRead ->
                brickletsViewModel.markConversationAsRead(spaceId)
            ContextMenuItemType.AddToFavorites ->
                brickletsViewModel.contextMenuAction(spaceId, ContextMenuItemType.AddToFavorites)
            ContextMenuItemType.RemoveFromFavorites ->
                brickletsViewModel.contextMenuAction(spaceId, ContextMenuItemType.RemoveFromFavorites)
            ContextMenuItemType.CopySpaceLink ->
                handleCopySpaceLink()
            // Both items lead to the same toggle call, and which of the two was clicked is not
            // passed on. The same holds for Ignore and Unignore below.
            ContextMenuItemType.MuteNotifications,
            ContextMenuItemType.UnmuteNotifications ->
                brickletsViewModel.toggleMuteConversation(spaceId)
            ContextMenuItemType.Ignore,
            ContextMenuItemType.Unignore ->
                brickletsViewModel.toggleHideSpace(spaceId)
            // The choice is made inside an observer tied to the fragment's view lifecycle, using
            // the ConversationInfo it receives. A one-to-one conversation is left with no dialog.
            // Otherwise an enabled leave button asks for confirmation and leaves only on confirm,
            // and a disabled one just shows its disabled alert.
            ContextMenuItemType.LeaveTeam,
            ContextMenuItemType.LeaveSpace ->
                conversationInfoVM.conversationInfo.observeOnce(this.fragment.viewLifecycleOwner, Observer<ConversationInfo> { convInfo ->
                    val leaveButton = convInfo.roomInfo.leaveButton
                    if (convInfo.isOneToOne) {
                        conversationInfoVM.leaveSpace()
                    } else if (leaveButton.isEnabled) {
                        fragment.showAlertMessageDialog(leaveButton.confirmationAlert, { conversationInfoVM.leaveSpace() })
                    } else {
                        fragment.showAlertMessageDialog(leaveButton.disabledAlert)
                    }
                })
            // The dialog gets createGroupAndAddSpace as its callback, so the new group is created
            // with this space already in it.
            ContextMenuItemType.CreateNewGroup ->
                SpaceGroupHeaderUtils.createNewSpaceGroupDialog(fragment, this::createGroupAndAddSpace)
            ContextMenuItemType.AddSpaceToGroup -> {
                // selectGroupFragment reads the space under the "conversationId" key.
                val bundle = bundleOf("conversationId" to spaceId)
                fragment.displayMasterDetailLayout(R.id.selectGroupFragment, bundle)
            }
            // The four notification items go through toRoomNotificationType. For example,
            // NotificationsMentionsOnly becomes Mentions.
            ContextMenuItemType.NotificationsGlobal,
            ContextMenuItemType.NotificationsAllMessages,
            ContextMenuItemType.NotificationsMentionsOnly,
            ContextMenuItemType.NotificationsOff ->
                conversationInfoVM.setNotificationType(toRoomNotificationType(ContextMenuItemType.values()[contextMenuId]))

            else -> {
                // Every other type, including Peek, goes to the bottom sheet listener with the raw
                // ordinal and the clicked view. Peek also sends telemetry after that.
                bottomSheetListener.onBottomSheetItemSelected(contextMenuId, spaceId, itemView)
                if (id == ContextMenuItemType.Peek) {
                    sendPeekEventTelemetry(conversationInfoVM.getConversationType())
                }
            }
        }
    }

    /**
     * Wraps spaceId in a one-element list for the view model call.
     */
    private fun createGroupAndAddSpace(groupName: String, source: SpaceListTelemetrySource) {
        spaceGroupsViewModel.createGroupAndAddSpaces(groupName, listOf(spaceId), source)
    }

    /**
     * Copy the space link to the clipboard.
     */
    private fun handleCopySpaceLink() {
        // A null or blank link does nothing, with no clipboard write and no toast. The link is
        // read once for the check and again for the copy.
        if (!conversationInfoVM.getconversationLink().isNullOrBlank()) {
            UIUtils.copyToClipboard(
                fragment.requireContext(),
                conversationInfoVM.getconversationLink(),
                fragment.getString(R.string.copy_space_link_text)
            )
            Toaster.showShort(fragment.requireContext(), R.string.space_link_copied)
        }
    }

    /**
     * User clicked on "Block Presence" - block presence after confirmation
     * if needed.
     */
    private fun handleBlockPresenceClick() {
        // requiresConfirmation is read from the first BlockPresenceStatus entry in the list. If no
        // such entry exists, only a warning is logged and presence stays unblocked.
        val menuItem = contextMenuItems.firstOrNull {
            it.type == ContextMenuItemType.BlockPresenceStatus
        }
        if (menuItem != null) {
            if (menuItem.requiresConfirmation) {
                displayBlockPresenceConfirmation(menuItem)
            } else {
                blockPresence(spaceId)
            }
        } else {
            TeamsLogger.warn(
                "SpaceList", "User clicked context menu item for " +
                    "ContextMenuItemType.BlockPresenceStatus but no such " +
                    "ContextMenuItem was found in list."
            )
        }
    }

    /**
     * Block presence
     */
    private fun blockPresence(conversationId: UUID) {
        brickletsViewModel.contextMenuAction(conversationId, ContextMenuItemType.BlockPresenceStatus)
    }

    /**
     * Display blockpresence confirmation dialog.
     */
    private fun displayBlockPresenceConfirmation(contextMenuItem: ContextMenuItem) {
        // Without a context, for example when the fragment is detached, no dialog is shown and
        // nothing is blocked. Presence is blocked only from the positive button.
        fragment.context?.let {
            WebexAlertDialog.Builder(it)
                .setTitle(contextMenuItem.alert.title)
                .setMessage(contextMenuItem.alert.message)
                .setPositiveButton(contextMenuItem.alert.okButtonLabel) { _, _ -> blockPresence(spaceId) }
                .setNegativeButton(contextMenuItem.alert.cancelButtonLabel, null)
                .show()
        }
    }

    /**
     * Trigger a pop up menu action.
     *
     * @param itemView the parent View
     * @param menuType selects which contents the list needs to show.
     * @param xLoc the x position at which the list is shown.
     */
    override fun showPopUpMenu(itemView: View, menuType: SpaceListContextMenuType, xLoc: Int) {
        // Fragments that are not a BaseFragment get no popup at all.
        if (fragment !is BaseFragment) {
            return
        }
        //Building the list of MenuItems
        val isNotificationsMenu = menuType == SpaceListContextMenuType.NOTIFICATIONS
        // A new popup replaces popUpMenu on each call. The notifications menu uses radio buttons
        // and the main menu uses icon and text rows.
        popUpMenu = WebexPopupMenu(
            fragment.requireContext(),
            menuViewType = if (isNotificationsMenu) WebexPopupMenuViewType.RADIO_BUTTON else WebexPopupMenuViewType.ICON_TEXT
        )

        // The current notification type is needed only to mark the selected radio option, so the
        // main menu skips the lookup.
        val currentNotificationType: ContextMenuItemType? = if (isNotificationsMenu) {
            brickletsViewModel.getCurrentNotificationType(spaceId)
        } else {
            null
        }

        val menuItems = ArrayList<WebexPopupMenuOption>()
        for (item in contextMenuItems) {
            // An item is shown only when it is enabled, visible and belongs to the requested menu,
            // as decided by isSpaceListNotificationMenu or isSpaceListMainMenu.
            if (item.isEnabled && item.isVisible && if (isNotificationsMenu) {
                    isSpaceListNotificationMenu(item.type)
                } else {
                    isSpaceListMainMenu(item.type)
                }) {

                // values()[item.type.ordinal] is item.type itself. So in the notifications menu,
                // the item that matches the current type gets menuStatus 1 and every other item
                // gets null. For example, if the current type is NotificationsOff, only the Off
                // option gets 1.
                val isEnabled = if (isNotificationsMenu &&
                    ContextMenuItemType.values()[item.type.ordinal] == currentNotificationType) {
                    1
                } else {
                    null
                }

                // The click action sends the item's ordinal back through handleItemClick, the same
                // path as any other menu click, and then closes the popup.
                menuItems.add(
                    WebexPopupMenuOption(
                        title = item.title,
                        contentDescription = getContentDescription(item.type, item.title),
                        menuStatus = isEnabled,
                        clickAction = {
                            handleItemClick(item.type.ordinal, itemView)
                            popUpMenu?.close()
                        }
                    )
                )
            }
        }
        popUpMenu?.showAtView(menuItems, itemView, xLoc = xLoc)
    }

    /**
     * Only the four notification items reach this from handleItemClick. Any other type maps to
     * Unknown.
     */
    private fun toRoomNotificationType(menuItem: ContextMenuItemType): ConversationInfoRoomNotificationType =
        when (menuItem) {
            ContextMenuItemType.NotificationsGlobal -> ConversationInfoRoomNotificationType.Global
            ContextMenuItemType.NotificationsAllMessages -> ConversationInfoRoomNotificationType.All
            ContextMenuItemType.NotificationsMentionsOnly -> ConversationInfoRoomNotificationType.Mentions
            ContextMenuItemType.NotificationsOff -> ConversationInfoRoomNotificationType.Off
            else -> {
                ConversationInfoRoomNotificationType.Unknown
            }
        }
}
