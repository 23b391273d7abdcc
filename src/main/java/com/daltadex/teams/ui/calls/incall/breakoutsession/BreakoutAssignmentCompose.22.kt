package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignViewModel.UnAssignedUserSourceType
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.util.UUID

@Composable
private fun AssignedHeaderButton(
    isVisible: Boolean,
    title: String,
    isEnabled:Boolean,
    accessibilityText:String,
    onItemClick: () -> Unit,
) {
    // When hidden nothing is emitted, so the button takes no space.
    if (isVisible) {
        WebexText.PrimaryText(itemRes = title, isEnable = isEnabled, isClickable = true,contentDescription=accessibilityText, onItemClick = onItemClick)
    }
}

fun LazyListScope.NotAssignHorzantalDraggableView(
    getContactAvatarByUuid: (id: UUID, imageSize: ImageSize) -> LiveData<Avatar?>,
    dataSouce: List<BreakoutSessionParticipant>,
    type: UnAssignedUserSourceType,
    getDragData: (UnAssignedUserSourceType, Int) -> BreakoutSessionParticipant,
    isDraggable: Boolean
) {
    // Items have no key, so rows are tracked by position only; the drag payload below is
    // remembered per index to match.
    items(count = dataSouce.size) { index ->
        val item = dataSouce[index]
        val avatar = getContactAvatarByUuid(item.contactId, ImageSize.Small)
        // When dragging is off, the same row is drawn without a DragTarget, so it cannot be picked
        // up.
        if (isDraggable)
            DragTarget(
                itemContent = { NotAssignedItem(item, avatar) },
                // Kept across recompositions until the source, type or position changes
                dataToDrop = remember(getDragData, type, index) { { getDragData(type, index) } },
            )
        else NotAssignedItem(item, avatar)
    }
}
