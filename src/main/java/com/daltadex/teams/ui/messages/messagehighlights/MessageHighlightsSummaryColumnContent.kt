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
 * Holds every value and callback the highlights summary needs, and passes them unchanged to
 * MessageHighlightsSummaryBoxContent. The class itself keeps no state. The MutableState fields are
 * shared, so a write made further down is seen by every holder of the same state.
 */
internal class MessageHighlightsSummaryColumnContent(
    private val messageHighlightsViewModel: MessageHighlightsViewModel,
    private val density: Density,
    private val messageHighlights: List<MessageHighlight>,
    private val onHighlightClicked: (
        messageId: UUID,
        spaceId: UUID,
        threadId: UUID?,
        parentType: Int,
    ) -> Unit,
    private val openContactCard: (String) -> Unit,
    private val openContextMenu: (Offset) -> Unit,
    private val dirty: Int,
    private val hideSpaceDialogTitle: String,
    private val hideSpaceDialogBodyText: String,
    private val closeDialog: () -> Unit,
    private val hideSelectedSpace: () -> Unit,
    private val closeContextMenu: () -> Any,
    private val replyClicked: (
        messageId: UUID,
        spaceId: UUID,
        threadId: UUID?,
        parentType: Int,
    ) -> Job,
    private val markAsRead: () -> Job,
    private val sendPositiveFeedback: () -> Job,
    private val openNegativeFeedbackDialog: () -> Job,
    private val hideSpaceClicked: () -> Job,
    private val closeInfoDialog: () -> Unit,
    private val closeNegativeFeedbackDialog: () -> Unit,
    private val updateOptionSelection: (Int) -> Unit,
    private val sendNegativeFeedback: (List<FeedbackReason>) -> Unit,
    private val showFeedbackSubmissionSnackbar: () -> Job,
    private val onRefreshHighlightBannerClicked: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val floatingContextMenuTouchPoint: MutableState<Offset>,
    private val floatingContextMenuExpanded: MutableState<Boolean>,
    private val showInfoDialog: MutableState<Boolean>,
    private val showNegativeFeedbackDialog: MutableState<Boolean>,
) {
    /**
     * Lays out the highlights summary inside the padding given by the surrounding scaffold.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Applies the scaffold's padding so the highlights stay clear of its bars and insets.
        val columnModifier: Modifier =
                Modifier.padding(values)
        val columnVerticalArrangement: Arrangement.Vertical = Arrangement.Top
        val columnHorizontalAlignment: Alignment.Horizontal = Alignment.Start

        Column(modifier = columnModifier, verticalArrangement = columnVerticalArrangement, horizontalAlignment = columnHorizontalAlignment) {
            // BoxWithConstraints gives its content the incoming size constraints.
            BoxWithConstraints {
                // Arguments are passed by position, so their order must match the parameter list.
                // Several share a type: five are () -> Job, four are () -> Unit and four are
                // MutableState<Boolean>. Swapping two of them still compiles but wires the wrong
                // action or dialog.
                MessageHighlightsSummaryBoxContent(
                    messageHighlightsViewModel,
                    density,
                    messageHighlights,
                    onHighlightClicked,
                    openContactCard,
                    openContextMenu,
                    dirty,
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
}
