package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignViewModel.UnAssignedUserSourceType
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.util.UUID

// Header row with the assign action, followed by a drop target that lists the
// unassigned users and removes a participant from its session when dropped here.
@Suppress("MultipleEmitters")
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MainNotAssignedHorizontalView(
    modifier: Modifier,
    getViewModel: () -> BreakoutAssignViewModel,
    onEditClick: () -> Unit,
    getDragData: (UnAssignedUserSourceType, key: Int) -> BreakoutSessionParticipant?,
    onUserDropRemovedFromSession: (contact: BreakoutSessionContact) -> Unit,
    getContactAvatarByUuid: (contactUuid: UUID, ImageSize) -> LiveData<Avatar?>?,
    isFooterActionButtonEnabled: Boolean,
) {
    val viewModel = getViewModel()
    // MainSessionInfo() is the value until the LiveData first emits, so the header and list always
    // have something to render.
    val uiState = viewModel.unassignedInfoLiveData.observeAsState(MainSessionInfo())
    val unassignedInfo = uiState.value
    val resources = LocalContext.current.resources
    // This one flag decides both whether Assign is enabled and whether the list or the empty
    // message is shown.
    val hasUnassignedUsers = isShowNotAssignedList(unassignedInfo)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        Row(
            modifier = Modifier
                .height(48.dp)
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexText.PrimaryText(
                modifier = Modifier.weight(1f).clearAndSetSemantics {
                    // With users present, the count is passed twice: once to pick the plural form
                    // and once as the format argument (3 users selects the "other" form and fills
                    // in 3). With none, the visible title is read instead.
                    contentDescription = if (unassignedInfo.unassignedUsers.size > 0) pluralStringResource(resources, R.plurals.accessibility_breakout_session_not_assigned_title, unassignedInfo.unassignedUsers.size, unassignedInfo.unassignedUsers.size) else unassignedInfo.header.title
                },
                text = unassignedInfo.header.title,
            )
            // Assign is clickable only when there are unassigned users and the footer action is
            // enabled. Otherwise the same label is shown disabled and underlined, so the header
            // layout stays the same.
            if (hasUnassignedUsers && isFooterActionButtonEnabled) {
                WebexText.PrimaryText(
                    text = stringResource(id = R.string.breakout_assign),
                    isClickable = true,
                    isUnderlined = true,
                    isActive = true,
                    contentDescription = stringResource(id = R.string.breakout_assign_assign_unassigned_user_accessibility),
                    onClick = onEditClick,
                )
            } else {
                WebexText.DisabledText(
                    text = stringResource(id = R.string.breakout_assign),
                    decoration = TextDecoration.Underline,
                )
            }
        }
        DropTarget { isInBound: Boolean, draggedParticipant: BreakoutSessionParticipant? ->
            if (draggedParticipant != null && isInBound) {
                onUserDropRemovedFromSession(draggedParticipant)
            }
            // Both branches keep the full width and 112dp height, so highlighting the drop area
            // never resizes it.
            val backgroundModifier = if (isInBound) {
                Modifier
                    .fillMaxWidth()
                    .height(112.dp)
                    .background(webexColors.themeBackgroundColors.themeBackgroundPrimaryActive)
            } else {
                Modifier
                    .fillMaxWidth()
                    .height(112.dp)
            }
            // The user list starts at the left edge, while the empty-state message is centred.
            val alignment = if (hasUnassignedUsers) Alignment.CenterStart else Alignment.Center
            Box(
                modifier = backgroundModifier,
                contentAlignment = alignment
            ) {
                if (hasUnassignedUsers) {
                    LazyRow(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp),
                        verticalAlignment = Alignment.Top,
                        content = unassignedUsersLazyContent(
                            unassignedInfo,
                            getContactAvatarByUuid,
                            getDragData
                        ),
                    )
                } else {
                    WebexText.PrimaryText(
                        modifier = Modifier.padding(top = 18.dp, bottom = 18.dp),
                        text = stringResource(id = R.string.breakout_assign_no_unassigned_user),
                    )
                }
            }
        }
    }
}
