/*
 * Actions offered by the add-room context menu; deleting the room is the only one.
 */
package com.daltadex.teams.ui.meetings

enum class AddRoomContextMenuItemType {
    DeleteRoom
}
