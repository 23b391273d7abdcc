/*
 * Builds the body of a space group's pop-up menu. Each context-menu item of a known type becomes
 * one action row, in list order, and any other type is left out. Every row's click goes through
 * the fragment's shared click handler along with the menu state.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.teams.R
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.Companion.GroupMenuState

internal fun spaceGroupPopUpMenuContent(
    contextMenuItems: List<ContextMenuItem>,
    fragment: SpaceGroupsManagementFragment,
    menuOpenState: GroupMenuState,
    spaceGroup: AddToSpaceGroupSelectionItem
): @Composable ColumnScope.() -> Unit = {
    contextMenuItems.forEach { contextMenu ->
        when (contextMenu.type) {
            // Add-spaces gets the whole group item, while remove and rename get only selected
            // fields.
            ContextMenuItemType.AddSpacesToGroup -> fragment.SpaceGroupMenuAction(
                R.drawable.ic_plus_bold,
                contextMenu.title,
                {
                    // The action is passed as a lambda rather than called here, so running it is
                    // left to handleSpaceGroupMenuActionClick.
                    fragment.handleSpaceGroupMenuActionClick(menuOpenState) {
                        fragment.navigateToAddSpaces(spaceGroup)
                    }
                }
            )
            // Removal also hands over the menu item itself, not only the group id.
            ContextMenuItemType.RemoveGroup -> fragment.SpaceGroupMenuAction(
                R.drawable.ic_info_circle_bold,
                contextMenu.title,
                {
                    fragment.handleSpaceGroupMenuActionClick(menuOpenState) {
                        fragment.removeGroup(spaceGroup.groupId, contextMenu)
                    }
                }
            )
            // Rename receives the current title alongside the id.
            ContextMenuItemType.RenameGroup -> fragment.SpaceGroupMenuAction(
                R.drawable.ic_edit_bold,
                contextMenu.title,
                {
                    fragment.handleSpaceGroupMenuActionClick(menuOpenState) {
                        fragment.renameGroup(
                            spaceGroup.groupId,
                            spaceGroup.title
                        )
                    }
                }
            )
            else -> {}
        }
    }
}
