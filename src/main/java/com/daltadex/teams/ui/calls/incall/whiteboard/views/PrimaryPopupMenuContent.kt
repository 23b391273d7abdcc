/*
 * Builds the content of the whiteboard "more" popup menu as a ColumnScope lambda with three items:
 * rename, share and delete. Each item forwards its own WhiteboardMoreMenuItemType to the one
 * callback the caller supplies. Each click handler is remembered and keyed on that callback, so a
 * new handler is built only when the callback itself changes.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem

// Items of the whiteboard "more" popup menu; each click reports its menu item type.
internal fun PrimaryPopupMenuContent(
    onMoreMenuItemClicked: (WhiteboardMoreMenuItemType) -> Unit
): @Composable ColumnScope.() -> Unit = {
    WebexPopupMenuItem.PrimaryPopupMenuItem(
        onClick = remember(onMoreMenuItemClicked) {
            { onMoreMenuItemClicked(WhiteboardMoreMenuItemType.RENAME) }
        }
    ) {
        // The label is read with stringResource, so the text follows the app's current locale and
        // configuration.
        Text(text = stringResource(R.string.whiteboard_more_menu_rename))
    }
    WebexPopupMenuItem.PrimaryPopupMenuItem(
        onClick = remember(onMoreMenuItemClicked) {
            { onMoreMenuItemClicked(WhiteboardMoreMenuItemType.SHARE) }
        }
    ) {
        // The items stack in the column in the order they are written here, so share sits between
        // rename and delete.
        Text(text = stringResource(R.string.whiteboard_more_menu_share))
    }
    WebexPopupMenuItem.PrimaryPopupMenuItem(
        onClick = remember(onMoreMenuItemClicked) {
            { onMoreMenuItemClicked(WhiteboardMoreMenuItemType.DELETE) }
        }
    ) {
        Text(text = stringResource(R.string.whiteboard_more_menu_delete))
    }
}
