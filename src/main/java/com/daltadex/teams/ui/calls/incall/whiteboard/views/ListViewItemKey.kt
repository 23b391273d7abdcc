/*
 * Keys each whiteboard item by its board id, so an item keeps its key when its place in the list
 * changes.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx

private object ListViewItemKey : (WhiteboardItemEx) -> String {
    override fun invoke(itemInfo: WhiteboardItemEx): String =
        itemInfo.item.identityData.boardId
}
