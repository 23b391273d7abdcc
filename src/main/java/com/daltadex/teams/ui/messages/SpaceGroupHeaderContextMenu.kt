/*
 * Drives the popup menu for a group header in the space list. showPopUpMenu turns the inherited
 * contextMenuItems into popup options, and each option's click passes its item type's ordinal back
 * into handleItemClick. handleItemClick either calls the bricklets or space-groups view model
 * directly or opens a SpaceGroupHeaderUtils dialog whose callback calls them later. The bricklet
 * given at construction decides which group every action targets, and handleItemClick does nothing
 * when that bricklet is not a group header.
 */
package com.daltadex.teams.ui.messages

import android.view.View
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuViewType
import com.daltadex.teams.util.SpaceGroupHeaderUtils

class SpaceGroupHeaderContextMenu(
        private val bricklet: Bricklet,
        fragment: Fragment,
        brickletsViewModel: BrickletsViewModel,
        spaceGroupsViewModel: SpaceGroupsViewModel,
        contextMenuItems: List<ContextMenuItem>
) : SpaceListFragmentContextMenuHelper(fragment, brickletsViewModel, spaceGroupsViewModel, contextMenuItems) {

    override fun handleItemClick(contextMenuId: Int, itemView: View?) {
        // Every action needs a group id, so a bricklet that is not a header only logs a warning
        // and stops.
        if (!bricklet.isGroupHeader) {
            TeamsLogger.warn("SpaceList", "context menu item is invalid: bricklet is not a group header")
            return
        }

        // contextMenuId is read as a ContextMenuItemType ordinal, matching the item.type.ordinal
        // sent by the popup clicks. An id outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        val itemType = ContextMenuItemType.values()[contextMenuId]

        when (itemType) {
            ContextMenuItemType.MoveGroupUp -> {
                brickletsViewModel.moveGroupUp(bricklet.groupId)
            }
            ContextMenuItemType.MoveGroupDown -> {
                brickletsViewModel.moveGroupDown(bricklet.groupId)
            }
            ContextMenuItemType.CollapseAllGroups -> {
                // false collapses every group, and true in the next branch expands them all.
                brickletsViewModel.toggleAllGroupsExpansion(false)
            }
            ContextMenuItemType.ExpandAllGroups -> {
                brickletsViewModel.toggleAllGroupsExpansion(true)
            }
            ContextMenuItemType.RemoveGroup -> {
                removeGroup()
            }
            ContextMenuItemType.RenameGroup -> {
                showRenameGroupDialog()
            }
            ContextMenuItemType.CreateNewGroup -> {
                // The function reference lets the dialog hand the entered name and its telemetry
                // source straight to createGroup.
                SpaceGroupHeaderUtils.createNewSpaceGroupDialog(fragment, ::createGroup)
            }
            else -> {
                // Other menu types are not handled by the group header menu
            }
        }
    }

    override fun showPopUpMenu(itemView: View, menuType: SpaceListContextMenuType, xLoc: Int) {
        // The popup is only built for a BaseFragment host; for any other host the call returns and
        // popUpMenu is left unchanged.
        if (fragment !is BaseFragment) {
            return
        }

        // The new popup replaces whatever popUpMenu held, and the click actions below close it
        // through this same field.
        popUpMenu = WebexPopupMenu(
                context = fragment.requireContext(),
                menuViewType = WebexPopupMenuViewType.ICON_TEXT
        )

        // Only enabled, visible items whose type is a main space-list menu entry become options;
        // the rest map to null and mapNotNull drops them.
        popUpMenu?.showAtView(
                contextMenuItems
                        .filter { it.isEnabled && it.isVisible }
                        .mapNotNull { item ->
                            val menu = if (SpaceListFragmentContextMenuHelper.isSpaceListMainMenu(item.type)) {
                                WebexPopupMenuOption(
                                        title = item.title,
                                        contentDescription = getContentDescription(item.type, item.title),
                                        clickAction = {
                                            handleItemClick(item.type.ordinal, itemView)
                                            popUpMenu?.close()
                                        }
                                )
                            } else {
                                null
                            }
                            menu
                        },
                view = itemView,
                xLoc = xLoc
        )
    }

    /**
     * Show Rename Group dialog
     */
    private fun showRenameGroupDialog() {
        // The header text is passed as the current name, and the dialog reports the result to
        // brickletsViewModel.renameGroup.
        SpaceGroupHeaderUtils.renameSpaceGroupDialog(
                groupId = bricklet.groupId,
                currentGroupName = bricklet.headerText,
                fragment = fragment,
                callback = brickletsViewModel::renameGroup
        )
    }

    /**
     * Remove group
     */
    private fun removeGroup() {
        val contextItem = getContextMenuItemFromType(ContextMenuItemType.RemoveGroup)
        // Removal needs an enabled RemoveGroup entry in contextMenuItems; a missing entry gives
        // null and also stops here.
        if (contextItem?.isEnabled != true) {
            return
        }

        // The menu item itself goes to the dialog, and the confirmed removal goes to
        // brickletsViewModel.removeGroup.
        SpaceGroupHeaderUtils.removeSpaceGroupDialog(
                groupId = bricklet.groupId,
                fragment = fragment,
                contextMenuItem = contextItem,
                callback = brickletsViewModel::removeGroup
        )
    }

    /**
     * Receives the create-group dialog's result and forwards the name and telemetry source
     * unchanged.
     */
    internal fun createGroup(groupName: String, source: SpaceListTelemetrySource) {
        spaceGroupsViewModel.createGroup(groupName, source)
    }
}
