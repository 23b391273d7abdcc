/*
 * Renders the selected room at a given lazy-list index. It binds that room into its click and menu
 * callbacks and builds a test tag from the index.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType

class SelectedRoomsItem(
	private val items: List<MeetingInvitee>,
	private val onRoomClickAction: (MeetingInvitee) -> Unit,
	private val onAddRoomMenuClickAction: (AddRoomContextMenuItemType, MeetingInvitee) -> Unit
) {
	@Composable
	operator fun invoke(scope: LazyItemScope, index: Int) {
		val item = items[index]
		// Keying by contactId keeps composition state with the room rather than its position when
		// the list changes order.
		key(item.contactId) {
			SelectedRoom(
				Modifier.testTag("meeting_scheduler_selected_room_" + index),
				item,
				onRoomClickAction = { onRoomClickAction(item) },
				onMenuClickAction = { type -> onAddRoomMenuClickAction(type, item) }
			)
		}
	}
}
