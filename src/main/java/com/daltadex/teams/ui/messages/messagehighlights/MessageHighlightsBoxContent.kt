/*
 * Lays out the message highlights screen body: a slide-in refresh banner, then either an
 * empty-list placeholder or the highlight list with its hide-space dialog and long-press context
 * menu, then the info and negative-feedback dialogs. Callbacks and dialog flags come from the
 * caller and are only routed to child composables here. Reading the caller's MutableState values
 * makes this function recompose when they change, while the view model supplies banner visibility,
 * the selected summary item and the feedback options.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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

@Composable
internal fun MessageHighlightsSummaryBoxContent(
    messageHighlightsViewModel: MessageHighlightsViewModel,
    density: Density,
    messageHighlights: List<MessageHighlight>,
    onHighlightClicked: (UUID, UUID, UUID, Int) -> Unit,
    openContactCard: (String) -> Unit,
    openContextMenu: (Offset) -> Unit,
    hideSpaceDialogTitle: String,
    hideSpaceDialogBodyText: String,
    closeDialog: () -> Unit,
    hideSelectedSpace: () -> Unit,
    closeContextMenu: () -> Any,
    replyClicked: (UUID, UUID, UUID, Int) -> Job,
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
    showDialogState: MutableState<Boolean>,
    floatingContextMenuTouchPointState: MutableState<Offset>,
    floatingContextMenuExpandedState: MutableState<Boolean>,
    showInfoDialogState: MutableState<Boolean>,
    showNegativeFeedbackDialogState: MutableState<Boolean>
) {
    // The banner slides in from and out to 40dp above its resting position
    val enterOffset = remember(density) { { _: Int -> with(density) { -40.dp.roundToPx() } } }
    // Keyed on density so the offset lambdas are rebuilt only when density changes; at density
    // 2.0, -40.dp rounds to -80 px for both enter and exit.
    val exitOffset = remember(density) { { _: Int -> with(density) { -40.dp.roundToPx() } } }
    // zIndex 2f raises the banner above its sibling composables, and showNewHighlightBanner from
    // the view model toggles it.
    AnimatedVisibility(
        modifier = Modifier.zIndex(2f),
        visible = messageHighlightsViewModel.showNewHighlightBanner,
        enter = slideInVertically(initialOffsetY = enterOffset),
        exit = slideOutVertically(targetOffsetY = exitOffset)
    ) {
        RefreshHighlightBannerButton(onRefreshHighlightBannerClicked)
    }
    // With no highlights, the list, the hide-space dialog and the context menu are not composed,
    // so their state flags have no effect until items arrive.
    if (messageHighlights.isEmpty()) {
        EmptyListComponent()
    } else {
        // Summary items are built and the selection is recorded through view model method
        // references, and the long-press menu below reads the result back as selectedSummaryItem.
        MessageHighlightsList(
            messageHighlights = messageHighlights,
            onHighlightClicked = onHighlightClicked,
            openContactCard = openContactCard,
            openContextMenu = openContextMenu,
            createSummaryItem = messageHighlightsViewModel::createSummaryItem,
            updateSelectedHighlight = messageHighlightsViewModel::updateSelectedHighlight,
        )
        HideSpaceDialog(
            title = hideSpaceDialogTitle,
            body = hideSpaceDialogBodyText,
            showDialog = showDialogState.value,
            closeDialog = closeDialog,
            hideSpace = hideSelectedSpace
        )
        LongPressFloatingContextMenu(
            density = density,
            expanded = floatingContextMenuExpandedState.value,
            touchPoint = floatingContextMenuTouchPointState.value,
            closeContextMenu = closeContextMenu,
            selectedSummaryItem = messageHighlightsViewModel.selectedSummaryItem,
            replyClicked = { conversationId, messageId, highlightId, index ->
                replyClicked(conversationId!!, messageId, highlightId!!, index)
            },
            markAsRead = markAsRead,
            sendPositiveFeedback = sendPositiveFeedback,
            openNegativeFeedbackDialog = openNegativeFeedbackDialog,
            openHideSpaceDialog = hideSpaceClicked,
        )
    }
    // Composed outside the empty check, so the info and negative-feedback dialogs can show even
    // when there are no highlights.
    InfoDialog(
        showDialog = showInfoDialogState.value,
        closeDialog = closeInfoDialog
    )
    NegativeFeedbackDialog(
        showNegativeFeedbackDialog = showNegativeFeedbackDialogState.value,
        closeNegativeFeedbackDialog = closeNegativeFeedbackDialog,
        feedbackReasons = messageHighlightsViewModel.negativeFeedbackReasons,
        selectedOptionIndex = messageHighlightsViewModel.selectedOptionIndex,
        updateOptionSelection = updateOptionSelection,
        sendNegativeFeedback = sendNegativeFeedback,
        showSnackbar = showFeedbackSubmissionSnackbar
    )
}
