package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import java.util.UUID

/**
 * Header row of one breakout session: expand arrow, optional lock icon, summary text and trailing
 * controls. itemIndex and totalCount are used only in accessibility text.
 */
@Composable
private fun AssignedHeaderItem(
    modifier: Modifier = Modifier,
    itemCollapsed: Boolean,
    itemName: String,
    itemLocked: Boolean,
    sessionId: String,
    groupId: String,
    onMoreClick: (((UUID?) -> List<BreakoutAssignmentMoreOptionItem>))? = null,
    onHeaderItemClick: (String) -> Unit,
    onHeaderButtonControlClick: (String, String, BreakoutSessionActionButtonType) -> Unit,
    onAssignmentMoreMenuItemClick: (((BreakoutAssignmentActionType, UUID?) -> Unit))? = null,
    onRenameClick: (((UUID?, String) -> BreakoutAssignmentActionResult))? = null,
    joinActionButtonTitle: String = "",
    joinActionButtonEnabled: Boolean = false,
    moreActionButtonShow: Boolean = false,
    isShowLockIndicator: Boolean = true,
    itemIndex: Int = 0,
    totalCount: Int = 0,
    participantSize: Int = 0,
    information: String,
) {
    // The semantics block below is not composable, so stringResource cannot be called there; the
    // resources are captured here and passed to pluralStringResource explicitly.
    val localResources = LocalContext.current.resources
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes this group take all width left over after the trailing button controls,
        // so those controls are never squeezed.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // This is resolved while still in composition for the same reason, even though it is
            // only read when participantSize is 0.
            val noAttendeeAccessibilityText = stringResource(
                R.string.breakout_session_list_item_no_attendee_accessibility,
                itemName,
                itemIndex,
                totalCount
            )
            Icon(
                painter = painterResource(
                    id = if (itemCollapsed) R.drawable.ic_arrow_right_regular else R.drawable.ic_arrow_down_regular
                ),
                tint = getWebexColors().themeTextColors.themeTextPrimaryNormal,
                modifier = Modifier
                    .clickable {
                        onHeaderItemClick(sessionId)
                    }
                    .testTag(itemName)
                    .padding(end = 8.dp)
                    .size(24.dp),
                contentDescription =
                if (itemCollapsed) {
                    stringResource(
                        R.string.breakout_assign_collapse_accessibility,
                        itemName
                    )
                } else {
                    stringResource(
                        R.string.breakout_assign_expand_accessibility,
                        itemName
                    )
                }
            )

            // When the indicator is hidden, the lock state is not shown and not announced.
            if (isShowLockIndicator) {
                Icon(
                    painter = painterResource(
                        id = if (itemLocked) R.drawable.ic_secure_lock_regular else R.drawable.ic_secure_unlock_regular
                    ),
                    tint = getWebexColors().themeTextColors.themeTextPrimaryNormal,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    contentDescription =
                    if (itemLocked) {
                        stringResource(
                            R.string.breakout_assign_lock_accessibility,
                            itemName
                        )
                    } else {
                        stringResource(
                            R.string.breakout_assign_unlock_accessibility,
                            itemName
                        )
                    }
                )
            }
            // Within the group, the text takes whatever the icons leave and is cut to one
            // ellipsized line. Screen readers get the composed description instead of the visible
            // text.
            WebexText.PrimaryText(
                text = information,
                fontSize = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        contentDescription =
                            if (participantSize == 0) {
                                noAttendeeAccessibilityText
                            } else {
                                pluralStringResource(
                                    localResources,
                                    R.plurals.breakout_session_list_item_accessibility,
                                    participantSize,
                                    itemName,
                                    itemIndex,
                                    totalCount,
                                    participantSize
                                )
                            }
                    }
            )
        }
        BreakoutSessionButtonControls(
            joinActionButtonTitle,
            joinActionButtonEnabled,
            moreActionButtonShow,
            sessionId,
            groupId,
            itemName,
            onHeaderButtonControlClick,
            onMoreClick,
            onRenameClick,
            onAssignmentMoreMenuItemClick
        )
    }
}

@Composable
private fun getModifier(isActive: Boolean): Modifier {
    if (isActive) {
        // The background is applied before the padding, so the active colour also covers the 16dp
        // side padding.
        return Modifier.background(
            getWebexColors().themeBackgroundColors.themeBackgroundPrimaryActive
        ).padding(start = 16.dp, end = 16.dp)
    } else {
        // The inactive padding matches the active padding, so rows do not shift when the active
        // state changes.
        return Modifier.padding(start = 16.dp, end = 16.dp)
    }
}
