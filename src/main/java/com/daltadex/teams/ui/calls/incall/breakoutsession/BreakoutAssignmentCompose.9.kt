package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionsInfo
import com.daltadex.scf.commonhead.models.ImageSize
import java.util.UUID

// Vertical list of assigned breakout sessions: reads the view model, draws the header and the
// session list in one column, and forwards the click handlers to them.
@Composable
fun AssignedVerticalListView(
    onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)? = null,
    getContactAvatarByUuid: (uuid: UUID, imageSize: ImageSize) -> LiveData<Avatar?>,
    getViewModel: () -> BreakoutAssignViewModel,
    modifier: Modifier
) {
    val model = getViewModel()
    // Until the LiveData emits, a default-constructed BreakoutSessionsInfo is shown; each later
    // emission recomposes the header and list together.
    val data by model.assignedInfoLiveData.observeAsState(BreakoutSessionsInfo())
    val items = data.breakoutSessionItemList
    // The header count comes from the same list the rows are drawn from, so the two always agree.
    val count = items.size
    val header = data.header
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The unnumbered arguments (title1, enable) belong to the add-session button; visible,
        // title2 and enable1 belong to the more button.
        AssignedHeader(
            title = header.title,
            count = count,
            addSessionVisible = header.addSessionButton.visible,
            title1 = header.addSessionButton.title,
            enable = header.addSessionButton.enable,
            visible = header.moreButton.visible,
            title2 = header.moreButton.title,
            enable1 = header.moreButton.enable,
            onAddSessionClick = model.onAddSessionClick,
            getMoreOptionItems = model.getBreakoutAssignmentMoreOptionItems,
            onOptionItemClick = model.onOptionItemClick
        )
        // Handlers are passed as references, not called here; onParticipantsActionBtnClick may be
        // null.
        BreakoutSessionListView(
            items = items,
            itemCollapsed = model.isItemCollapsed,
            onHeaderItemClick = model.onHeaderItemClick,
            onHeaderButtonControlClick = model.onHeaderButtonControlClick,
            onMoreClick = model.onMoreClick,
            onAssignmentMoreMenuItemClick = model.onAssignmentMoreMenuItemClick,
            onDetailItemClick = model.onDetailItemClick,
            getContactAvatarByUuid = getContactAvatarByUuid,
            onParticipantsActionBtnClick = onParticipantsActionBtnClick,
            showHeader = true,
            getAssignedUserInfoByIndex = model.getAssignedUserInfoByIndex,
            onUserDropToSession = model.onUserDropToSession,
            onEditBreakoutSessionName = model.onEditBreakoutSessionName
        )
    }
}
