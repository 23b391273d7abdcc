/*
 * Forwards the highlights summary into a top-aligned Column padded by the given PaddingValues,
 * which holds one BoxWithConstraints wrapping MessageHighlightsSummaryBoxContent. The view model,
 * the highlight list, every callback and the five MutableState flags reach that composable
 * unchanged. The Job-returning callbacks are only forwarded here and are never invoked.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.scf.commonhead.models.MessageHighlight

import java.util.UUID

import kotlinx.coroutines.Job

/**
 * Lays out the highlights summary inside the padding given by the surrounding scaffold, and passes
 * every value and callback unchanged to MessageHighlightsSummaryBoxContent. It keeps no state. The
 * MutableState values are shared, so a write made further down is seen by every holder of the same
 * state.
 */
@Composable
internal fun MessageHighlightsSummaryContent(
    messageHighlights: List<MessageHighlight>,
    messageHighlightsViewModel: MessageHighlightsViewModel,
    onHighlightClicked: (
        conversationId: UUID,
        messageId: UUID,
        highlightId: UUID,
        index: Int,
    ) -> Unit,
    openContactCard: (String) -> Unit,
    density: Density,
    openContextMenu: (Offset) -> Unit,
    values: PaddingValues,
    hideSpaceDialogTitle: String,
    hideSpaceDialogBodyText: String,
    closeDialog: () -> Unit,
    hideSelectedSpace: () -> Unit,
    closeContextMenu: () -> Any,
    replyClicked: (
        conversationId: UUID,
        messageId: UUID,
        highlightId: UUID,
        index: Int,
    ) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    hideSpaceClicked: () -> Job,
    closeInfoDialog: () -> Unit,
    closeNegativeFeedbackDialog: () -> Unit,
    updateOptionSelection: (Int) -> Unit,
    sendNegativeFeedback: (List<FeedbackReason>) -> Unit,
    showFeedbackSubmissionSnackbar: () -> Job,
    onRefreshHighlightBannerClicked: () -> Unit,
    showDialog: MutableState<Boolean>,
    floatingContextMenuTouchPoint: MutableState<Offset>,
    floatingContextMenuExpanded: MutableState<Boolean>,
    showInfoDialog: MutableState<Boolean>,
    showNegativeFeedbackDialog: MutableState<Boolean>,
) {
    // Padding is the only modifier, so with zero PaddingValues the column starts flush at its
    // parent's edges.
    val columnModifier: Modifier =
            Modifier.padding(values)
    // Top and Start match Column's own defaults: children stack from the top edge and align to the
    // start side, which is left in left-to-right layouts and right in right-to-left ones.
    val columnVerticalArrangement: Arrangement.Vertical = Arrangement.Top
    val columnHorizontalAlignment: Alignment.Horizontal = Alignment.Start

    Column(modifier = columnModifier, verticalArrangement = columnVerticalArrangement, horizontalAlignment = columnHorizontalAlignment) {
        // BoxWithConstraints composes its content during measurement and exposes the incoming
        // constraints to that content. A plain Box would be enough only if nothing inside reads
        // those constraints.
        BoxWithConstraints {
            // Arguments are passed by position, so their order must match the callee's parameter
            // list, which differs from this function's own order: the view model and density come
            // before the highlight list. Swapping two arguments of the same type, such as two ()
            // -> Job callbacks, would still compile but wire the wrong action.
            MessageHighlightsSummaryBoxContent(
                messageHighlightsViewModel,
                density,
                messageHighlights,
                onHighlightClicked,
                openContactCard,
                openContextMenu,
                hideSpaceDialogTitle,
                hideSpaceDialogBodyText,
                closeDialog,
                hideSelectedSpace,
                closeContextMenu,
                replyClicked,
                markAsRead,
                sendPositiveFeedback,
                openNegativeFeedbackDialog,
                hideSpaceClicked,
                closeInfoDialog,
                closeNegativeFeedbackDialog,
                updateOptionSelection,
                sendNegativeFeedback,
                showFeedbackSubmissionSnackbar,
                onRefreshHighlightBannerClicked,
                showDialog,
                floatingContextMenuTouchPoint,
                floatingContextMenuExpanded,
                showInfoDialog,
                showNegativeFeedbackDialog
            )
        }
    }
}
