package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import kotlinx.coroutines.launch

// Builds the menu, dialog and feedback callbacks of the summary screen and shows its scaffold
// inside the long-press context menu.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageHighlightsSummary(
    messageHighlightsViewModel: MessageHighlightsViewModel,
    isDualPane: Boolean,
    openMessageFragment: (UUID, UUID, UUID, Boolean) -> Unit,
    openContactCard: (String) -> Unit,
    navigateBack: () -> Unit,
    snackbarHostState: SnackbarHostState,
    clickedHighlightsEventTracker: ClickedHighlightsEventTracker,
) {
    val messageHighlights = messageHighlightsViewModel.messageHighlights
    val contextMenuState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val floatingContextMenuExpanded = remember { mutableStateOf(false) }
    val floatingContextMenuTouchPoint = remember { mutableStateOf(Offset.Zero) }
    val density = LocalDensity.current

    // Sheet show() and hide() suspend until their animation ends, so every menu action launches
    // them in this scope instead of calling them from the click handler.
    val coroutineScope = rememberCoroutineScope()

    // Single pane uses the bottom sheet, dual pane a floating menu at the touch point
    val openContextMenu = { touchPointX: Offset ->
        if (!isDualPane) {
            coroutineScope.launch { contextMenuState.show() }
        } else {
            // The touch point is stored before the expanded flag so the floating menu is placed at
            // the long-pressed spot when it opens.
            floatingContextMenuTouchPoint.value = touchPointX
            floatingContextMenuExpanded.value = true
        }
        TeamsLogger.debug("MessageHighlightsSummary", "openContextMenu called!")
    }
    val closeContextMenu = {
        if (!isDualPane) {
            coroutineScope.launch { contextMenuState.hide() }
        } else {
            floatingContextMenuExpanded.value = false
        }
    }
    val showSuccessBannerSnackbar = { bannerText: String ->
        coroutineScope.launch {
            // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
            // launched coroutine and does not block the caller.
            snackbarHostState.showSnackbar(message = bannerText, actionLabel = "", duration = SnackbarDuration.Short)
        }
    }
    // stringResource is composable, so the text is resolved here during composition; the coroutine
    // lambdas below cannot call it themselves.
    val feedbackConfirmationString =
        stringResource(id = R.string.message_highlights_feedback_submission_confirmation_label)
    val sendPositiveFeedback = {
        coroutineScope.launch {
            // In single pane, closeContextMenu launches its own coroutine, so the sheet hide is
            // not awaited before the following steps run.
            closeContextMenu()
            messageHighlightsViewModel.sendPositiveFeedback(messageHighlightsViewModel.selectedSummaryItem)

            snackbarHostState.showSnackbar(message = feedbackConfirmationString)
        }
    }
    val markAsRead = {
        coroutineScope.launch {
            closeContextMenu()
            messageHighlightsViewModel.markSelectedSummaryItemAsRead()
        }
    }
    val replyClicked = { conversationId: UUID, messageId: UUID, highlightId: UUID, highlightIndex: Int ->
        coroutineScope.launch {
            closeContextMenu()
            messageHighlightsViewModel.markHighlightAsRead(highlightId)
            messageHighlightsViewModel.highlightClickedTelemetry(highlightId, highlightIndex)
            clickedHighlightsEventTracker.registerLastClickedIds(messageId, highlightId, highlightIndex)
            // This differs from onHighlightClicked in two ways: it closes the context menu first
            // and passes true as the last flag.
            openMessageFragment(conversationId, messageId, NULL_UUID, true)
        }
    }
    // These remembered flags survive recomposition and are handed to the content, which owns
    // showing each dialog.
    val showNegativeFeedbackDialog = remember { mutableStateOf(false) }
    val openNegativeFeedbackDialog = {
        coroutineScope.launch {
            closeContextMenu()
            showNegativeFeedbackDialog.value = true
        }
    }
    val closeNegativeFeedbackDialog = {
        showNegativeFeedbackDialog.value = false
    }
    val updateOptionSelection = { index: Int -> messageHighlightsViewModel.setSelectedOptionIndex(index) }
    // This only forwards the reasons; closing the dialog and showing the confirmation are separate
    // callbacks passed alongside it.
    val sendNegativeFeedback = { feedbackList: List<FeedbackReason> ->
        messageHighlightsViewModel.sendNegativeFeedback(feedbackList)
    }
    val showFeedbackSubmissionSnackbar = {
        coroutineScope.launch {
            snackbarHostState.showSnackbar(message = feedbackConfirmationString)
        }
    }
    // This runs synchronously on tap, with no menu to close, and passes false as the last flag to
    // openMessageFragment.
    val onHighlightClicked = { conversationId: UUID,
                                         messageId: UUID,
                                         highlightId: UUID,
                                         highlightIndex: Int ->
        messageHighlightsViewModel.markHighlightAsRead(highlightId)
        messageHighlightsViewModel.highlightClickedTelemetry(highlightId, highlightIndex)
        clickedHighlightsEventTracker.registerLastClickedIds(messageId, highlightId, highlightIndex)
        openMessageFragment(conversationId, messageId, NULL_UUID, false)
    }
    val onRefreshHighlightBannerClicked = { messageHighlightsViewModel.onRefreshHighlightBadgeClicked() }
    val showDialog = remember { mutableStateOf(false) }
    val closeDialog = {
        showDialog.value = false
    }
    val showInfoDialog = remember { mutableStateOf(false) }
    val closeInfoDialog = {
        showInfoDialog.value = false
    }
    val infoButtonClicked = {
        showInfoDialog.value = true
    }
    val hideSpaceClicked = {
        coroutineScope.launch {
            closeContextMenu()
            showDialog.value = true
        }
    }
    val hideSpaceDialogTitleDM =
        stringResource(id = R.string.message_highlights_hide_direct_message_feedback_dialog_title)
    val hideSpaceDialogTitleSpace =
        stringResource(id = R.string.message_highlights_hide_space_feedback_dialog_title)
    // The dialog and banner texts follow the currently selected item and are recomputed on each
    // recomposition.
    val hideSpaceDialogTitle = if (messageHighlightsViewModel.selectedSummaryItem.isDirectMessage) {
        hideSpaceDialogTitleDM
    } else {
        hideSpaceDialogTitleSpace
    }
    // Both body strings are formatted on every composition. The direct-message text is the default
    // and is replaced for spaces.
    var hideSpaceDialogBodyText =
        stringResource(
            id = R.string.message_highlights_hide_direct_message_feedback_dialog_message,
            messageHighlightsViewModel.selectedSummaryItem.contactName
        )
    val hideSpaceDialogBodySpace =
        stringResource(id = R.string.message_highlights_hide_space_feedback_dialog_message, messageHighlightsViewModel.selectedSummaryItem.spaceName)
    if (!messageHighlightsViewModel.selectedSummaryItem.isDirectMessage) {
        hideSpaceDialogBodyText = hideSpaceDialogBodySpace
    }
    val hideSpaceConfirmedDM =
        stringResource(id = R.string.message_highlights_hide_direct_message_feedback_confirmation_label)
    val hideSpaceConfirmedSpace =
        stringResource(id = R.string.message_highlights_hide_space_feedback_confirmation_label)
    // The lambda below captures this value from the last composition, so the banner matches the
    // item that was selected before hideSelectedSpace ran.
    val bannerText =
        if (messageHighlightsViewModel.selectedSummaryItem.isDirectMessage) hideSpaceConfirmedDM else hideSpaceConfirmedSpace
    // Order: hide the space, dismiss the confirmation dialog, then announce the result.
    val hideSelectedSpace: () -> Unit = {
        messageHighlightsViewModel.hideSelectedSpace()
        closeDialog()
        showSuccessBannerSnackbar(bannerText)
    }

    val navigateBackWithTelemetry: () -> Unit = {
        navigateBack()
    }
    val content: @Composable () -> Unit = {
        Scaffold(
            topBar = {
                MessageHighlightsSummaryHeader(
                    navigateBack = navigateBackWithTelemetry,
                    infoButtonClicked = infoButtonClicked,
                    isDualPane = isDualPane
                )
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            content = { paddingValues ->
                MessageHighlightsSummaryContent(
                    messageHighlights,
                    messageHighlightsViewModel,
                    onHighlightClicked,
                    openContactCard,
                    density,
                    openContextMenu,
                    paddingValues,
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
        )
    }

    // The bottom sheet wraps the whole scaffold and shares contextMenuState with the open and
    // close callbacks above. Only single pane ever shows it.
    LongPressContextMenu(
        contextMenuState = contextMenuState,
        selectedHighlight = messageHighlightsViewModel.selectedSummaryItem,
        replyClicked = replyClicked,
        markAsRead = markAsRead,
        sendPositiveFeedback = sendPositiveFeedback,
        openNegativeFeedbackDialog = openNegativeFeedbackDialog,
        hideSpaceClicked = hideSpaceClicked,
        content = content
    )
}
