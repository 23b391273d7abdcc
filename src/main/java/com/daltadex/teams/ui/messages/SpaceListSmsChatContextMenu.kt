/*
 * Shows and handles the long-press popup menu for one SMS chat in the space list. showPopUpMenu
 * turns the enabled, visible items accepted by isSpaceListSmsChatMenu into popup options. Each
 * option passes its item type's ordinal to handleItemClick, which maps it back to a
 * ContextMenuItemType. handleItemClick then routes to brickletsViewModel toggles,
 * conversationInfoVM, the custom contact screen, or makeCall. makeCall places the call through
 * callActionsViewModel, or first requests the missing permissions and hands their result back to
 * the same view model.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.contacts.EditCustomContactActivity
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuViewType
import java.util.UUID

/**
 * Class to handle context menu for Sms chats
 */
class SpaceListSmsChatContextMenu(
    private val smsChatId: UUID,
    private val contactId: UUID,
    private val conversationInfoVM: ConversationInfoViewModel,
    private val callActionsViewModel: CallActionsViewModel,
    private val permissionsHelperV2: PermissionsHelperV2,
    private val permissionHandler: ActivityPermissionHandler?,
    private val settingsViewModel: ISettingsViewModel,

    fragment: Fragment,
    brickletsViewModel: BrickletsViewModel,
    spaceGroupsViewModel: SpaceGroupsViewModel,
    contextMenuItems: List<ContextMenuItem>
) : SpaceListFragmentContextMenuHelper(fragment, brickletsViewModel, spaceGroupsViewModel, contextMenuItems) {

    override fun showPopUpMenu(itemView: View, menuType: SpaceListContextMenuType, xLoc: Int) {
        // Hosts that are not a BaseFragment get no menu, and popUpMenu keeps its previous value.
        if (fragment !is BaseFragment) return
        val contextMenuOptions = contextMenuItems
            .mapNotNull {
                // Disabled or hidden items become null here, and mapNotNull drops them from the
                // menu.
                val option = if (!(it.isEnabled && it.isVisible)) null
                else if (isSpaceListSmsChatMenu(it.type)) {
                    // Each click runs the item's action first and then closes the popup stored in
                    // popUpMenu.
                    WebexPopupMenuOption(
                        title = it.title,
                        contentDescription = getContentDescription(it.type, it.title),
                        clickAction = { _ ->
                            handleItemClick(it.type.ordinal, itemView)
                            popUpMenu?.close()
                        }
                    )
                } else {
                    null
                }

                option
            }

        // A new popup replaces the previous reference on every call, so the click actions close
        // the menu that is currently shown.
        popUpMenu = WebexPopupMenu(fragment.requireContext(), menuViewType = WebexPopupMenuViewType.ICON_TEXT)
        popUpMenu?.showAtView(contextMenuOptions, itemView, xLoc = xLoc)
    }

    private fun makeCall(isAudio: Boolean) {
        // The same isAudio flag picks AUDIO_CALL or VIDEO_CALL for both the permission check and
        // the request below.
        if (!permissionsHelperV2.hasAllPermissions(if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL)) {
            TeamsLogger.info("SpaceList", "Request permissions for calling [isAudio: $isAudio]")

            // If permissionHandler is null, no request is made, but the pending call action is
            // still recorded.
            permissionHandler?.requestUserPermissions(if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL, callback = { requestCode, _ ->
                TeamsLogger.info("SpaceList", "Single click enabled, handle permission result")
                callActionsViewModel.onRequestPermissionsResult(fragment.requireActivity(), requestCode)
            })
            // The call is not placed on this path; only the audio or video choice is stored in
            // callActionsViewModel before returning.
            callActionsViewModel.setPendingCallAction(isAudio)
            return
        }

        callActionsViewModel.processSingleClickCall(fragment.requireActivity(), isAudio)
    }

    override fun handleItemClick(contextMenuId: Int, itemView: View?) {
        // This check covers every item, including calls and adding a contact, even though those
        // actions do not use smsChatId.
        if (smsChatId.isInvalidUuid) {
            // No sms chat ID available
            TeamsLogger.warn("SpaceList", "context menu item is invalid: no sms chat ID available.")
            return
        }

        // The ordinal from showPopUpMenu maps back to its enum entry, so AudioCall's ordinal
        // becomes AudioCall again; an out-of-range id would throw.
        when (ContextMenuItemType.values()[contextMenuId]) {
            // Both labels in each pair call the same method with the same ID, so the visible label
            // does not change the effect.
            ContextMenuItemType.UnHideSmsChat, ContextMenuItemType.HideSmsChat -> brickletsViewModel.toggleHideSmsChat(smsChatId)
            ContextMenuItemType.AddToFavorites, ContextMenuItemType.RemoveFromFavorites -> brickletsViewModel.toggleFavoriteSmsChat(smsChatId)
            ContextMenuItemType.UnMuteSmsChat, ContextMenuItemType.MuteSmsChat -> brickletsViewModel.toggleMuteSmsChat(smsChatId)
            ContextMenuItemType.LeaveSmsChat -> conversationInfoVM.leaveSpace()
            // The phone number is looked up by the contact's UUID as a string, not by the chat ID.
            ContextMenuItemType.AddToCustomContacts -> EditCustomContactActivity.startCreateContactWithPhoneNumber(
                fragment, settingsViewModel.getPhoneNumberForSms(contactId.toString())
            )
            // The argument true selects an audio call, and false on the next line selects video.
            ContextMenuItemType.AudioCall -> makeCall(true)
            ContextMenuItemType.VideoCall -> makeCall(false)
            else -> { }
        }
    }
}
