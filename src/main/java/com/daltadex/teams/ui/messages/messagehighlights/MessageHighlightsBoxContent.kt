package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.scf.commonhead.models.MessageHighlight

import java.util.UUID

import kotlinx.coroutines.Job

/**
 * Body of a BoxWithConstraints for the highlights screen. It owns no state: visibility flags and
 * actions all come from the caller, and each recomposition reads the current flag values.
 */
private class MessageHighlightsBoxContent(
    private val messageHighlightsViewModel: MessageHighlightsViewModel,
    private val density: Density,
    private val messageHighlights: List<MessageHighlight>,
    private val onHighlightClicked: (UUID, UUID, UUID, Int) -> Unit,
    private val openContactCard: (String) -> Unit,
    private val openContextMenu: (Offset) -> Unit,
    private val hideSpaceDialogTitle: String,
    private val hideSpaceDialogBodyText: String,
    private val closeDialog: () -> Unit,
    private val hideSelectedSpace: () -> Unit,
    private val closeContextMenu: () -> Any,
    private val replyClicked: (UUID, UUID, UUID, Int) -> Job,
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
    private val showDialogState: MutableState<Boolean>,
    private val floatingContextMenuTouchPointState: MutableState<Offset>,
    private val floatingContextMenuExpandedState: MutableState<Boolean>,
    private val showInfoDialogState: MutableState<Boolean>,
    private val showNegativeFeedbackDialogState: MutableState<Boolean>
) : @Composable BoxWithConstraintsScope.() -> Unit {

    @Composable
    override fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // The banner slides in from and out to 40dp above its resting position
        val enterOffset = remember(density) { { _: Int -> with(density) { -40.dp.roundToPx() } } }
        // Like enterOffset, this is keyed on density, so the lambda is rebuilt only when density
        // changes. At density 2.0, -40dp is -80px.
        val exitOffset = remember(density) { { _: Int -> with(density) { -40.dp.roundToPx() } } }
        // zIndex 2 keeps the banner drawn over the list composed after it in the same box.
        AnimatedVisibility(
            modifier = Modifier.zIndex(2f),
            visible = messageHighlightsViewModel.showNewHighlightBanner,
            enter = slideInVertically(initialOffsetY = enterOffset),
            exit = slideOutVertically(targetOffsetY = exitOffset)
        ) {
            RefreshHighlightBannerButton(onRefreshHighlightBannerClicked)
        }
        // With no highlights, only the empty view shows. The hide-space dialog and context menu
        // are not composed, so their state flags have no effect until the list has items.
        if (messageHighlights.isEmpty()) {
            EmptyListComponent()
        } else {
            MessageHighlightsList(
                messageHighlights = messageHighlights,
                onMessageClicked = onHighlightClicked,
                openContactCard = openContactCard,
                openContextMenu = openContextMenu,
                createSummaryItem = messageHighlightsViewModel::createSummaryItem,
                updateSelectedHighlight = messageHighlightsViewModel::updateSelectedHighlight,
            )
            HideSpaceDialog(
                title = hideSpaceDialogTitle,
                bodyText = hideSpaceDialogBodyText,
                showDialogState = showDialogState.value,
                closeDialog = closeDialog,
                hideSelectedSpace = hideSelectedSpace
            )
            // Opens at the stored touch point and acts on the view model's selected summary item.
            LongPressFloatingContextMenu(
                density = density,
                isExpanded = floatingContextMenuExpandedState.value,
                touchPoint = floatingContextMenuTouchPointState.value,
                closeContextMenu = closeContextMenu,
                highlightData = messageHighlightsViewModel.selectedSummaryItem,
                replyClicked = replyClicked,
                markAsRead = markAsRead,
                sendPositiveFeedback = sendPositiveFeedback,
                openNegativeFeedbackDialog = openNegativeFeedbackDialog,
                hideSpaceClicked = hideSpaceClicked,
            )
        }
        // Composed outside the empty check, so the info and negative feedback dialogs can open
        // even when there are no highlights.
        InfoDialog(
            isVisible = showInfoDialogState.value,
            closeDialog = closeInfoDialog
        )
        NegativeFeedbackDialog(
            isVisible = showNegativeFeedbackDialogState.value,
            closeDialog = closeNegativeFeedbackDialog,
            negativeFeedbackOptions = messageHighlightsViewModel.negativeFeedbackReasons,
            selectedOptionIndex = messageHighlightsViewModel.selectedOptionIndex,
            updateOptionSelection = updateOptionSelection,
            sendNegativeFeedback = sendNegativeFeedback,
            showFeedbackSubmissionSnackbar = showFeedbackSubmissionSnackbar
        )
    }
}
