/*
 * Renders one entry of the not-assigned lazy list: the participant at the index as a normal item,
 * then one leaf item per paired participant, each with a small contact avatar looked up by contact
 * id.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.avatars.AvatarViewModel
import java.util.UUID

class NotAssignedItems(
    private val items: List<BreakoutSessionParticipant>,
    private val avatarViewModel: AvatarViewModel,
    private val onItemCheckChanged: ((id: UUID, checked: Boolean) -> Unit)?,
    private val isInSelectStatus: Boolean
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val item = items[index]
        val avatar = avatarViewModel.getContactAvatarByUuid(item.contactId, ImageSize.Small)
        NotAssignedNormalItem(
            item,
            false,
            avatar,
            onItemCheckChanged
        )

        // With no paired participants the entry ends after the normal item.
        if (item.pairedParticipants.isEmpty()) {
            return
        }

        // Leaf checkboxes need both the entry's own flag and select mode, so if either is false no
        // leaf shows one.
        val showCheckbox = item.showCheckbox && isInSelectStatus
        item.pairedParticipants.forEach {
            val avatar = avatarViewModel.getContactAvatarByUuid(it.contactId, ImageSize.Small)
            NotAssignedLeafItem(
                it,
                avatar,
                showCheckbox
            )
        }
    }
}
