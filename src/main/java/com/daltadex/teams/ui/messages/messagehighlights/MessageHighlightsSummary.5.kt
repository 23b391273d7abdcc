package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ModalBottomSheetLayout and ModalBottomSheetState are experimental Material APIs, so opting in is
 * required here. None of the item clicks hide the sheet; each only invokes the caller's lambda and
 * ignores the returned Job.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LongPressContextMenu(
    bottomModalSheetState: ModalBottomSheetState,
    selectedSummaryItem: MessageHighlightSummaryItem,
    replyClicked: (conversationId: UUID, activityId: UUID, parentId: UUID, position: Int) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    openHideSpaceDialog: () -> Job,
    content: @Composable () -> Unit
) {
    // hide() suspends while the sheet animates, so the scrim tap needs a scope tied to this
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Only the top corners are rounded because the sheet rises from the bottom edge.
    val bottomSheetCornerRadius = RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 8.dp
    )
    // With an unspecified scrimColor the layout draws no scrim of its own, so the Scrim below
    // supplies the dimming and tap-to-dismiss instead.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetListItem(
                title = stringResource(R.string.message_highlights_action_reply_label),
                iconRes = R.drawable.ic_reply_bold,
                onClick = {
                    replyClicked(
                        selectedSummaryItem.conversationId,
                        selectedSummaryItem.activityId,
                        selectedSummaryItem.parentId,
                        selectedSummaryItem.position
                    )
                }
            )
            BottomSheetListItem(
                title = stringResource(R.string.message_highlights_action_like_label),
                iconRes = R.drawable.ic_like_bold,
                onClick = { sendPositiveFeedback() }
            )
            BottomSheetListItem(
                title = stringResource(R.string.message_highlights_action_dislike_label),
                iconRes = R.drawable.ic_dislike_bold,
                onClick = { openNegativeFeedbackDialog() }
            )
            BottomSheetListItem(
                title = stringResource(R.string.message_highlights_action_hide_highlights_label),
                iconRes = R.drawable.ic_hide_bold,
                onClick = { openHideSpaceDialog() }
            )
            BottomSheetListItem(
                title = stringResource(R.string.message_highlights_action_mark_as_read_label),
                iconRes = R.drawable.ic_email_read_bold,
                onClick = { markAsRead() }
            )
        },
        sheetState = bottomModalSheetState,
        sheetShape = bottomSheetCornerRadius,
        sheetBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
        scrimColor = Color.Unspecified
    ) {
        // Scrim comes after content so it draws on top and takes the taps. Its visibility follows
        // targetValue, so it shows as soon as the sheet starts opening and goes as soon as hiding
        // starts.
        Box(contentAlignment = Alignment.TopStart) {
            content()

            // Tapping the scrim while the sheet is shown dismisses it
            Scrim(
                onClick = { coroutineScope.launch { bottomModalSheetState.hide() } },
                visible = bottomModalSheetState.targetValue != ModalBottomSheetValue.Hidden
            )
        }
    }
}
