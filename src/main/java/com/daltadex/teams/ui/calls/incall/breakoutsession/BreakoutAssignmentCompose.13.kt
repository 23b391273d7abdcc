package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.util.UUID

// A draggable not-assigned participant, followed by the contacts paired with it.
@Composable
private fun ShowNotAssignedVerticalLists(
    avatarViewModel: AvatarViewModel,
    onItemCheckChanged: (id: UUID, isChecked: Boolean) -> Unit,
    isInSelectStatus: Boolean = true,
    getDragData: () -> BreakoutSessionParticipant,
    item: BreakoutSessionParticipant
) {
    // One avatar lookup feeds both the in-place item and its drag preview.
    val liveAvatar = avatarViewModel.getContactAvatarByUuid(item.contactId, ImageSize.Small)

    // The floating drag preview always passes false for the select state, so it is drawn without
    // the selection state even while the list is in select mode.
    DragTarget(
        data = getDragData,
        onDragContent = {
            NotAssignedNormalItem(
                item,
                false,
                liveAvatar,
                onItemCheckChanged
            )
        },
        content = {
            NotAssignedNormalItem(
                item,
                isInSelectStatus,
                liveAvatar,
                onItemCheckChanged
            )
        }
    )
    if (item.pairedParticipants.isNotEmpty()) {
        item.pairedParticipants.forEach {
            val liveAvatarLeaf = avatarViewModel.getContactAvatarByUuid(it.contactId, ImageSize.Small)
            // Paired entries show a checkbox only when the parent's showCheckbox is set and the
            // list is in select mode.
            NotAssignedLeafItem(
                it,
                liveAvatarLeaf,
                item.showCheckbox && isInSelectStatus
            )
        }
    }
}
