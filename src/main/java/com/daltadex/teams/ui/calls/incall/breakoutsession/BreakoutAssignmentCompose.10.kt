package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionsInfo
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.teams.R
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import kotlinx.coroutines.launch

// Screen listing the users not assigned to any breakout session, with a toolbar, the user list
// (or an empty text) and a button that opens the move-to-session bottom sheet.
@Composable
fun NotAssignedVerticalListView(
    isDualPanel: Boolean,
    avatarViewModel: AvatarViewModel,
    breakoutAssignViewModel: BreakoutAssignViewModel,
    onItemCheckChanged: ((id: UUID, isSelected: Boolean) -> Unit)? = null,
    popBackStack: () -> Unit,
    onSelectAllClick: (isSelectAll: Boolean) -> Unit,
) {
    // observeAsState returns these empty defaults until each LiveData emits, so the first frame
    // renders with empty header and user info rather than null.
    val breakoutAssignState = rememberBreakoutAssignState(
        breakoutAssignViewModel.breakoutAssignmentInfoLiveData.observeAsState(BreakoutAssignmentInfo()),
        breakoutAssignViewModel.unassignedInfoLiveData.observeAsState(MainSessionInfo()),
        breakoutAssignViewModel.assignedInfoLiveData.observeAsState(BreakoutSessionsInfo())
    )
    // Only the combined assignment info is read here; the header and the unassigned list both come
    // from its unassignedInfo.
    val breakoutAssignInfo = breakoutAssignState.breakoutAssignmentInfoState.value
    val unassignedInfo = breakoutAssignInfo.unassignedInfo
    val header = unassignedInfo.header
    val moveList = breakoutAssignViewModel.moveList
    val coroutineScope = rememberCoroutineScope()
    // This is a minimum width, so a longer localized label can still widen the button.
    val moveButtonWidth:Dp = if (isDualPanel) {
        280.dp
    } else {
        254.dp
    }

    ModalBottomSheetLayout(
        sheetContent = {
            BreakoutMoveToSessionContent(
                moveToOptions = moveList,
                onItemClick = {
                        breakOutOption, _ ->
                    breakoutAssignViewModel.move(true, breakOutOption.breakoutUserInfos)
                    breakoutAssignViewModel.updateUserListInfo(false)
                    coroutineScope.launch {
                        // hide() suspends until the sheet animation ends, so it runs in the
                        // composition scope after the move and list refresh have been requested.
                        breakoutAssignState.modalBottomSheetState.hide()
                    }
                }
            )
        },
        sheetState = breakoutAssignState.modalBottomSheetState,
        sheetShape = if (isDualPanel) {
            // In dual panel all four corners are rounded; otherwise only the top edge is, as the
            // sheet rises from the bottom.
            RoundedCornerShape(16.dp)
        } else {
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        },
        sheetBackgroundColor = webexColors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        content = {
            Column(
                modifier = Modifier
                    .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Toolbar(
                    titleString = header.title,
                    isCompactMode = true,
                    backgroundColor = Color.Transparent,
                    backClickAction = popBackStack,
                    content = {
                        val isSelectAll = header.selectAll.visible
                        if(isSelectAll || header.deselectAll.visible) {
                            Text(
                                modifier = Modifier
                                    .padding(top = 12.dp, bottom = 12.dp)
                                    .clickable(remember { MutableInteractionSource() }, indication = null) {
                                        // isSelectAll is read when the header is composed, so true
                                        // means "select all" and false means "deselect all",
                                        // matching the label shown.
                                        onSelectAllClick(isSelectAll)
                                    },
                                color = WebexTeamsTheme.colors.textColorPrimary,
                                text = if (isSelectAll) header.selectAll.title else header.deselectAll.title,
                                style = WebexTeamsTheme.typography.paragraph_01,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    },
                    backNavigationResourceId = R.drawable.ic_back_arrow_thin,
                    backNavigationContentDescriptionResourceId = R.string.breakout_assign_edit_not_assigned_back_accessibility,
                )
                // When there are no users to list, the empty-state text takes the list's place
                // with the same weight and padding, keeping the button row at the bottom.
                if(isShowNotAssignedList(unassignedInfo)) {
                    // weight(1f) gives the list all height left after the toolbar and button row,
                    // so a long list scrolls instead of pushing the button off screen.
                    NotAssignedVerticalListContent(
                        avatarViewModel = avatarViewModel,
                        onItemCheckChanged = onItemCheckChanged,
                        content = unassignedInfo,
                        getUserByIndex = breakoutAssignViewModel.getUnassignedUserByIndex,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp, end = 16.dp)
                    )
                } else {
                    WebexText.PrimaryText(
                        text = stringResource(R.string.breakout_assign_no_unassigned_user),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp, end = 16.dp)
                    )
                }
                // The header flags control both whether the move button appears and whether it is
                // enabled, for example disabled while nothing is selected.
                if(header.moveToSessionButton.visible) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        WebexButton.PrimaryButton(
                            modifier = Modifier
                                .widthIn(min = moveButtonWidth)
                                .padding(top = 20.dp, bottom = 14.dp),
                            text = stringResource(R.string.breakout_assign_move_title),
                            enabled = header.moveToSessionButton.enable,
                            onClick = {
                                coroutineScope.launch() {
                                    // show() is a suspend call, so it is launched in the
                                    // remembered scope, which is cancelled when this screen leaves
                                    // composition.
                                    breakoutAssignState.modalBottomSheetState.show()
                                }
                            },
                            size = WebexButtonSize.MEDIUM,
                            textAppearance = FontWeight.Bold
                        )
                    }
                }
            }
        }
    )
}
