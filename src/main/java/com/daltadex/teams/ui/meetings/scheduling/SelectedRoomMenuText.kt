/*
 * Exposes the add-room menu label lookup as a callable composable object by delegating to
 * getTextForAddRoomMenuOption.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType

object SelectedRoomMenuText {
	@Composable
	operator fun invoke(type: AddRoomContextMenuItemType): String = getTextForAddRoomMenuOption(type)
}
