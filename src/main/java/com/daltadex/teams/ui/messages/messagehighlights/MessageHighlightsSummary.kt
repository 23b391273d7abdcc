/*
 * Builds the message highlights screen in Compose: a one-route nav host, the summary screen, its
 * list rows, context menus, dialogs, banner and empty state. MessageHighlightsSummary holds the UI
 * state: sheet state, floating menu flag and touch point, and three dialog flags. It turns view
 * model calls into callbacks and passes them both to the content inside a Scaffold and to the
 * bottom-sheet menu that wraps that Scaffold. A long-pressed row reports where the press landed,
 * and MessageHighlightsList stores that row as the selection before the menu opens. The menu
 * actions then work on the view model's selectedSummaryItem, so the selection has to be set before
 * any action runs.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.util.UUID
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.MessageHighlight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.Job
import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes
import androidx.compose.foundation.layout.Arrangement
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.uitoolkit.components.text.WebexText
import android.widget.TextView
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.Surface
import androidx.compose.runtime.setValue
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.theme.WebexTeamsShapes
import com.daltadex.teams.util.SpannableUtils
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import androidx.compose.runtime.State
import androidx.compose.ui.zIndex

/**
 * Serves as both the start destination and the only composable route below, so the two uses must
 * stay identical or the NavHost has no start screen.
 */
const val SummaryRoute = "messagehighlightssummary"
/**
 * Custom semantics key that carries a drawable resource id. SignalIconWithText sets it on the
 * signal icon, so the chosen icon can be read from the semantics tree.
 */
val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")
/**
 * Delegating to DrawableId lets a semantics block write `drawableId = id` instead of calling set
 * with the key.
 */
var SemanticsPropertyReceiver.drawableId by DrawableId

/**
 * Hosts the summary screen in its own NavHost with a single destination, passing every argument
 * through unchanged and adding the one snackbar host state for the screen.
 */
@Composable
fun SetupMessageHighlightsNavigation(
    messageHighlightsViewModel: MessageHighlightsViewModel,
    isDualPane: Boolean,
    openMessageFragment: (UUID, UUID, UUID?, Boolean) -> Unit,
    openContactCard: (String) -> Unit,
    navigateBack: () -> Unit,
    clickedHighlightsEventTracker: ClickedHighlightsEventTracker
) {

    // The remembered controller survives recomposition. Recreating it would reset the back stack
    // to SummaryRoute.
    val navController = rememberNavController()
    // Created once at this level and handed down, so the summary's callbacks and its SnackbarHost
    // post to and show from the same queue.
    val snackbarHostState = remember { SnackbarHostState() }
    NavHost(navController, startDestination = SummaryRoute) {
        composable(
            route = SummaryRoute
        ) {
            MessageHighlightsSummary(
                messageHighlightsViewModel,
                isDualPane,
                openMessageFragment,
                openContactCard,
                navigateBack,
                snackbarHostState,
                clickedHighlightsEventTracker
            )
        }
    }
}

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
    // The sheet starts Hidden and is only moved by openContextMenu, closeContextMenu and the
    // scrim. show() and hide() suspend while they animate, which is why those callers launch
    // coroutines.
    val contextMenuState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Used only in dual pane. It is set to true by openContextMenu and back to false by
    // closeContextMenu.
    val floatingContextMenuExpanded = remember { mutableStateOf(false) }
    // Keeps the last long-press position. It is only overwritten on the next dual-pane open, so a
    // stale value is harmless while the menu is closed.
    val floatingContextMenuTouchPoint = remember { mutableStateOf(Offset.Zero) }
    val density = LocalDensity.current

    // Coroutines launched from this scope are cancelled when the summary leaves composition,
    // including a pending snackbar or a sheet animation.
    val coroutineScope = rememberCoroutineScope()

    // Single pane uses the bottom sheet, dual pane a floating menu at the touch point
    val openContextMenu = { touchPointX: Offset ->
        if (!isDualPane) {
            // The dual-pane branch needs no coroutine because it only writes state.
            coroutineScope.launch { contextMenuState.show() }
        } else {
            floatingContextMenuTouchPoint.value = touchPointX
            floatingContextMenuExpanded.value = true
        }
        TeamsLogger.debug("MessageHighlightsSummary", "openContextMenu called!")
    }
    // Each menu action below calls this first. In single pane the hide runs in its own launched
    // coroutine, so the caller does not wait for the sheet animation before going on.
    val closeContextMenu = {
        if (!isDualPane) {
            coroutineScope.launch { contextMenuState.hide() }
        } else {
            floatingContextMenuExpanded.value = false
        }
    }
    // showSnackbar suspends until the snackbar is dismissed or times out, so it must run in a
    // coroutine. A second call queues behind the first on the shared host state.
    val showSuccessBannerSnackbar = { bannerText: String ->
        coroutineScope.launch {
            snackbarHostState.showSnackbar(message = bannerText, actionLabel = "", duration = SnackbarDuration.Short)
        }
    }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the coroutine lambdas that later show the text.
    val feedbackConfirmationString =
        stringResource(id = R.string.message_highlights_feedback_submission_confirmation_label)
    // Runs three steps in order: close the menu, send the feedback for the selected highlight,
    // then show the confirmation. The snackbar appears only after the view model call returns.
    val sendPositiveFeedback = {
        coroutineScope.launch {
            closeContextMenu()
            messageHighlightsViewModel.sendPositiveFeedback()

            snackbarHostState.showSnackbar(message = feedbackConfirmationString)
        }
    }
    // Has no highlight id parameter; it relies on the selection stored when the row was
    // long-pressed.
    val markAsRead = {
        coroutineScope.launch {
            closeContextMenu()
            messageHighlightsViewModel.markSelectedHighlightAsRead()
        }
    }
    // Follows the same steps as onHighlightClicked but starts by closing the menu and passes true
    // as the last flag. For the selected item at index 3 this marks its highlightId read, records
    // telemetry with index 3, registers messageId, highlightId and 3 with the tracker, and opens
    // the message.
    val replyClicked = { conversationId: UUID, messageId: UUID, highlightId: UUID, highlightIndex: Int ->
        coroutineScope.launch {
            closeContextMenu()
            messageHighlightsViewModel.markHighlightAsRead(highlightId)
            messageHighlightsViewModel.highlightClickedTelemetry(highlightId, highlightIndex)
            clickedHighlightsEventTracker.registerLastClickedIds(messageId, highlightId, highlightIndex)
            openMessageFragment(conversationId, messageId, NULL_UUID, true)
        }
    }
    // Visibility flag for the negative feedback dialog. Only openNegativeFeedbackDialog sets it
    // and only closeNegativeFeedbackDialog clears it.
    val showNegativeFeedbackDialog = remember { mutableStateOf(false) }
    // The menu is closed before the dialog flag is raised, so the dialog does not appear above an
    // open menu.
    val openNegativeFeedbackDialog = {
        coroutineScope.launch {
            closeContextMenu()
            showNegativeFeedbackDialog.value = true
        }
    }
    val closeNegativeFeedbackDialog = {
        showNegativeFeedbackDialog.value = false
    }
    // Writes the chosen reason index straight onto the view model, so the choice lives there
    // rather than in composition state.
    val updateOptionSelection = { index: Int -> messageHighlightsViewModel.selectedOptionIndex = index }
    // Only forwards the list. It neither closes the dialog nor confirms;
    // showFeedbackSubmissionSnackbar and closeNegativeFeedbackDialog are separate callbacks for
    // the content to combine.
    val sendNegativeFeedback = { feedbackList: List<FeedbackReason> ->
        messageHighlightsViewModel.sendNegativeFeedback(feedbackList)
    }
    val showFeedbackSubmissionSnackbar = {
        coroutineScope.launch {
            snackbarHostState.showSnackbar(message = feedbackConfirmationString)
        }
    }
    // Plain tap path. It runs synchronously with no menu to close, and passes false as the last
    // flag where the reply action passes true. Read marking, telemetry and tracker registration
    // happen before the message opens.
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
    // Visibility flag for the hide-space confirmation dialog. It is raised by hideSpaceClicked and
    // cleared by closeDialog.
    val showDialog = remember { mutableStateOf(false) }
    val closeDialog = {
        showDialog.value = false
    }
    // Visibility flag for the info dialog. It is raised by the toolbar's info button and cleared
    // by closeInfoDialog.
    val showInfoDialog = remember { mutableStateOf(false) }
    val closeInfoDialog = {
        showInfoDialog.value = false
    }
    val infoButtonClicked = {
        showInfoDialog.value = true
    }
    // Like openNegativeFeedbackDialog, it closes the menu before raising the dialog flag.
    val hideSpaceClicked = {
        coroutineScope.launch {
            closeContextMenu()
            showDialog.value = true
        }
    }
    // Both titles are resolved on every composition, and isDirectMessage of the current selection
    // picks one.
    val hideSpaceDialogTitleDM =
        stringResource(id = R.string.message_highlights_hide_direct_message_feedback_dialog_title)
    val hideSpaceDialogTitleSpace =
        stringResource(id = R.string.message_highlights_hide_space_feedback_dialog_title)
    val hideSpaceDialogTitle = if (messageHighlightsViewModel.selectedSummaryItem.isDirectMessage) {
        hideSpaceDialogTitleDM
    } else {
        hideSpaceDialogTitleSpace
    }
    // Starts as the direct message text formatted with contactName and is replaced by the space
    // text formatted with spaceName when the selection is not a direct message. For a space named
    // "Design" the body uses "Design", and contactName is ignored.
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
    // Chosen the same way as the title. Because it is read at composition, hideSelectedSpace shows
    // the text that matches the item that was selected when this composition ran.
    val bannerText =
        if (messageHighlightsViewModel.selectedSummaryItem.isDirectMessage) hideSpaceConfirmedDM else hideSpaceConfirmedSpace
    // Order matters: the view model hides the selected space first, then the dialog closes, then
    // the confirmation banner is queued.
    val hideSelectedSpace: () -> Unit = {
        messageHighlightsViewModel.hideSelectedSpace()
        closeDialog()
        showSuccessBannerSnackbar(bannerText)
    }

    val navigateBackWithTelemetry: () -> Unit = {
        navigateBack()
    }
    // The whole screen goes into one lambda so LongPressContextMenu can draw it under the sheet
    // and the scrim. Every state holder and callback above reaches the content only through
    // MessageHighlightsSummaryContent.
    val content: @Composable () -> Unit = {
        Scaffold(
            topBar = {
                MessageHighlightsToolbar(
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

    // The sheet's actions are the same callbacks given to the content. selectedSummaryItem is read
    // here at composition, so the sheet rows act on the item that was selected when this
    // composition ran.
    LongPressContextMenu(
        bottomModalSheetState = contextMenuState,
        selectedSummaryItem = messageHighlightsViewModel.selectedSummaryItem,
        replyClicked = replyClicked,
        markAsRead = markAsRead,
        sendPositiveFeedback = sendPositiveFeedback,
        openNegativeFeedbackDialog = openNegativeFeedbackDialog,
        openHideSpaceDialog = hideSpaceClicked,
        content = content
    )
}

@Preview
@Composable
fun BottomSheetPreview() {
    // Placeholder item with empty texts and random ids, enough for the sheet to render its rows.
    val mockItem = MessageHighlightSummaryItem(
        liveAvatar = MutableLiveData(
            Avatar().apply {
                id = UUID.randomUUID()
            }
        ),
        spaceName = "",
        contactName = "",
        contactId = "",
        timestamp = "",
        signalLabel = "",
        signalType = SignalType.Unknown,
        otherSignalsCount = 0,
        message = "",
        isDirectMessage = false,
        isRead = false,
        conversationId = UUID.randomUUID(),
        messageId = UUID.randomUUID(),
        highlightId = UUID.randomUUID(),
        index = 0
    )
    // Starts Expanded so the preview shows the sheet open rather than only its empty content.
    val contextMenuState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    WebexTeamsTheme {
        // Each stub returns a fresh Job() to match the Job-returning callback types. The content
        // lambda is empty.
        LongPressContextMenu(contextMenuState, mockItem, { _, _, _, _ -> Job() }, { Job() }, { Job() }, { Job() }, { Job() }) {}
    }
}

@Composable
fun MessageHighlightsToolbar(
    navigateBack: () -> Unit,
    infoButtonClicked: () -> Unit,
    isDualPane: Boolean = false
) {
    // The info action sits in the toolbar's trailing slot. Back navigation and the info dialog
    // stay in the caller's hands through the two lambdas.
    Toolbar(
        title = stringResource(id = R.string.LS_MessageHighlights),
        titleFontSize = FontSize.LARGE,
        navigationIcon = R.drawable.ic_back_regular,
        navigationClick = { navigateBack() }
    ) {
        AppBarButton(
            iconId = R.drawable.ic_info_circle_bold,
            modifier = Modifier.size(20.dp),
            tint = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal,
            contentDescription = stringResource(id = R.string.message_highlights_info_button_label),
            onClick = { infoButtonClicked() }
        )
    }
}

// Scrollable column with one summary row per message highlight.
@Composable
fun MessageHighlightsList(
    messageHighlights: List<MessageHighlight>,
    onHighlightClicked: (conversationId: UUID, messageId: UUID, feedbackId: UUID, index: Int) -> Unit,
    openContactCard: (personId: String) -> Unit,
    openContextMenu: (targetPixel: Offset) -> Any,
    createSummaryItem: (MessageHighlight, Int) -> MessageHighlightSummaryItem,
    updateSelectedHighlight: (MessageHighlightSummaryItem) -> Unit,
) {
    // The remembered scroll state keeps the position across recompositions.
    val scrollState = rememberScrollState()

    // A scrolling Column composes every highlight at once, with no lazy loading, so list length
    // affects composition cost directly.
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        // The key wraps each row, so remembered row state such as the press source and measured
        // offset follows its highlight when items are inserted, removed or reordered.
        messageHighlights.forEachIndexed { index, highlight ->
            key(highlight.highlightId) {
                // Rebuilt on every composition of the row, with the current index passed in.
                val item = createSummaryItem(highlight, index)
                TeamsLogger.debug(
                    "MessageHighlightsListItem",
                    "isRead ${highlight.convHighlight.isRead}"
                )
                MHSummaryListItem(
                    item.highlightId,
                    item.liveAvatar,
                    item.spaceName,
                    item.contactName,
                    item.contactId,
                    item.timestamp,
                    item.signalLabel,
                    item.signalType,
                    item.message,
                    item.isDirectMessage,
                    item.conversationId,
                    item.messageId,
                    item.index,
                    onHighlightClicked,
                    openContactCard,
                    { targetPixel ->
                        run {
                            // The selection is stored before the menu opens, so the menu actions
                            // read this row rather than the previously long-pressed one.
                            updateSelectedHighlight(item)
                            openContextMenu(targetPixel)
                        }
                    },
                )
            }
        }
    }
}

/**
 * Shows a bottom sheet with five actions over the given content. The actions use the ids and index
 * of selectedSummaryItem, and the scrim over the content is drawn here rather than by the sheet
 * layout.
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
    val coroutineScope = rememberCoroutineScope()
    // Only the top corners are rounded, because the sheet rises from the bottom edge.
    val bottomSheetCornerRadius = RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 8.dp
    )
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_reply_label),
                iconId = R.drawable.ic_reply_bold,
                onClick = {
                    replyClicked(
                        selectedSummaryItem.conversationId,
                        selectedSummaryItem.messageId,
                        selectedSummaryItem.highlightId,
                        selectedSummaryItem.index
                    )
                }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_like_label),
                iconId = R.drawable.ic_like_bold,
                onClick = { sendPositiveFeedback() }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_dislike_label),
                iconId = R.drawable.ic_dislike_bold,
                onClick = { openNegativeFeedbackDialog() }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_hide_highlights_label),
                iconId = R.drawable.ic_hide_bold,
                onClick = { openHideSpaceDialog() }
            )
            BottomSheetListItem(
                text = stringResource(R.string.message_highlights_action_mark_as_read_label),
                iconId = R.drawable.ic_email_read_bold,
                onClick = { markAsRead() }
            )
        },
        sheetState = bottomModalSheetState,
        sheetShape = bottomSheetCornerRadius,
        sheetBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
        scrimColor = Color.Unspecified
    ) {
        // Scrim comes after content in the Box, so it draws on top and receives taps first while
        // it is clickable.
        Box(contentAlignment = Alignment.TopStart) {
            content()

            // Tapping the scrim while the sheet is shown dismisses it
            Scrim(
                onDismiss = { coroutineScope.launch { bottomModalSheetState.hide() } },
                visible = bottomModalSheetState.targetValue != ModalBottomSheetValue.Hidden
            )
        }
    }
}

/**
 * Dual-pane counterpart of the sheet: a dropdown placed at the long-press point, listing the same
 * five actions through FloatingContextMenuItemsList.
 */
@Composable
fun LongPressFloatingContextMenu(
    density: Density,
    touchPoint: Offset,
    expanded: Boolean,
    closeContextMenu: () -> Any,
    selectedSummaryItem: MessageHighlightSummaryItem,
    replyClicked: (UUID?, UUID, UUID?, Int) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    openHideSpaceDialog: () -> Job
) {
    // The touch point is in pixels; the menu offset expects Dp.
    val x = with(density) { touchPoint.x.toDp() }
    val y = with(density) { touchPoint.y.toDp() }
    // For example, on a density of 2.0 a touch point of (300px, 120px) becomes an offset of
    // (150dp, 60dp).
    val offset = DpOffset(x = x, y = y)
    val modifier =
        Modifier.background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            .testTag("webex_popup_menu").clip(webexTeamsShapes.medium)
    // A focusable popup takes key input while it is open.
    val properties = PopupProperties(
        focusable = true
    )

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = remember(closeContextMenu) { { closeContextMenu() } },
        modifier = modifier,
        offset = offset,
        properties = properties
    ) {
        FloatingContextMenuItemsList(
            selectedSummaryItem,
            replyClicked,
            markAsRead,
            sendPositiveFeedback,
            openNegativeFeedbackDialog,
            openHideSpaceDialog
        )
    }
}

// Builds the floating context menu for a selected highlight summary item, wiring each menu entry to its action.
@Composable
fun FloatingContextMenuItemsList(
    selectedSummaryItem: MessageHighlightSummaryItem,
    replyClicked: (conversationId: UUID, messageId: UUID, highlightId: UUID, index: Int) -> Job,
    markAsRead: () -> Job,
    sendPositiveFeedback: () -> Job,
    openNegativeFeedbackDialog: () -> Job,
    openHideSpaceDialog: () -> Job,
) {
    // Items do not close the menu themselves; closing is left to the callbacks. Their order
    // matches the bottom sheet: reply, positive, negative, hide, mark as read.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Reply sends the selected item's index, so telemetry and the tracker record the row's
        // position in the list.
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                replyClicked(
                    selectedSummaryItem.conversationId,
                    selectedSummaryItem.messageId,
                    selectedSummaryItem.highlightId,
                    selectedSummaryItem.index
                )
            }
        ) {
            Text(text = stringResource(id = R.string.reply_text))
        }

        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                sendPositiveFeedback()
            }
        ) {
            Text(text = stringResource(id = R.string.message_highlights_summary_context_menu_this_is_useful_text))
        }

        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                openNegativeFeedbackDialog()
            }
        ) {
            Text(text = stringResource(id = R.string.message_highlights_summary_context_menu_this_is_not_useful_text))
        }

        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                openHideSpaceDialog()
            }
        ) {
            Text(text = stringResource(id = R.string.message_highlights_summary_context_menu_hide_space_text))
        }

        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = {
                markAsRead()
            }
        ) {
            Text(text = stringResource(id = R.string.message_highlights_summary_context_menu_mark_as_read_text))
        }
    }
}

/**
 * Covers the content while the sheet is up. Its opacity is animated, and it turns clickable only
 * while visible.
 */
@Composable
private fun Scrim(
    color: Color = WebexTeamsTheme.colors.themeOverlayColors.themeOverlayPrimary.copy(alpha = 0.5f),
    onDismiss: () -> Unit,
    visible: Boolean
) {
    // Animates between 0 and 1 with a default tween whenever visible flips. Drawing multiplies
    // this by the colour's alpha, so the overlay peaks at half of the theme colour's opacity.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1.0f else 0.0f,
        animationSpec = TweenSpec()
    )

    // While hidden the canvas has no click handler, which leaves taps to the content beneath it.
    val dismissModifier = if (visible) {
        Modifier.clickable { onDismiss() }
    } else {
        Modifier
    }

    Canvas(
        Modifier
            .fillMaxSize()
            .then(dismissModifier)
    ) {
        drawRect(color, alpha = alpha)
    }
}

/**
 * A sheet row with its own pressed background instead of a ripple.
 */
@Composable
fun BottomSheetListItem(text: String, @DrawableRes iconId: Int, onClick: () -> Unit) {
    // The remembered interaction source collects press state for the background below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive

    // The press background comes before clickable, fillMaxWidth and padding in the chain, so it
    // fills the full-width row including its padding.
    Row(
        modifier = Modifier
            .then(if (isPressed)
                Modifier.background(backgroundColor)
            else Modifier)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.message_highlights_context_menu_item_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp),
            tint = WebexTeamsTheme.colors.listItemColors.listItemIcon
        )

        WebexText.PrimaryText(text = text)
    }
}

@Preview
@Composable
fun BottomSheetListItemPreview() {
    WebexTeamsTheme {
        BottomSheetListItem("text", R.drawable.ic_link) { }
    }
}

/**
 * One highlight row with its avatar, header, message and read-more text. Handles press, tap and
 * long-press gestures on the row.
 */
@Composable
fun MHSummaryListItem(
    highlightId: UUID,
    liveAvatar: LiveData<Avatar>,
    spaceName: String,
    contactName: String,
    contactId: String,
    timestamp: String,
    signalLabel: String,
    signalType: SignalType,
    message: String,
    isDirectMessage: Boolean,
    conversationId: UUID,
    messageId: UUID,
    index: Int,
    onListItemClicked: (UUID, UUID, UUID, Int) -> Unit,
    onAvatarClicked: (String) -> Unit,
    onListItemLongPressed: (Offset) -> Unit
) {
    val context = LocalContext.current
    // The HTML message becomes a Spannable here, and the TextView below shows it.
    val spannable = SpannableUtils.htmlToSpannable(context, message, false, "00000000-0000-0000-0000-000000000000")
    val horizontalPadding = dimensionResource(R.dimen.message_highlights_list_item_horizontal_padding)
    val verticalPadding = dimensionResource(R.dimen.message_highlights_list_item_vertical_padding)
    // Filled by hand in onPress below, because detectTapGestures emits no interactions itself.
    // Without it, isPressed and the row colour would never change.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()
    val haptic = LocalHapticFeedback.current
    // The row uses the active background while a press is held and the normal one otherwise.
    val rowColor = WebexTeamsTheme.colors.themeBackgroundColors.run {
        if (isPressed) themeBackgroundSecondaryActive else themeBackgroundSecondaryNormal
    }
    // Position of the row within its parent, updated on each layout. Long-press offsets are local
    // to the row, so adding this turns them into parent coordinates. A row at y = 300 pressed at
    // (40, 20) reports (40, 320).
    var parentOffset by remember { mutableStateOf(Offset.Zero) }
    // The row is kept by its highlight's key while rows before it come and go, and the gesture
    // detector below keeps running from the first touch, so it reads the current index and
    // long-press handler rather than those of that time.
    val currentIndex by rememberUpdatedState(index)
    val currentOnListItemLongPressed by rememberUpdatedState(onListItemLongPressed)
    // The modifiers apply in order: outer padding, rounded clip, background, then inner padding.
    // The rounded card is inset from its neighbours, and content and gestures sit inside the inner
    // padding.
    Surface(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.message_highlights_list_item_outer_horizontal_padding),
                vertical = dimensionResource(R.dimen.message_highlights_list_item_outer_vertical_padding))
            .clip(WebexTeamsShapes.large)
            .background(rowColor)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .onGloballyPositioned { coordinates ->
                parentOffset = coordinates.positionInParent() - Offset(0f, 0f)
            }
            .pointerInput(Unit) {
                // A long press fires onLongPress, not onTap. The press handler still runs for
                // both, so the pressed colour shows during either gesture.
                detectTapGestures(
                    onLongPress = { offset ->
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        currentOnListItemLongPressed(parentOffset + offset)
                    },
                    onPress = { offset ->
                        val press = PressInteraction.Press(offset)
                        source.emit(press)
                        if (tryAwaitRelease()) {
                            source.emit(PressInteraction.Release(press))
                        } else {
                            source.emit(PressInteraction.Cancel(press))
                        }
                    },
                    onTap = { onListItemClicked(conversationId, messageId, highlightId, currentIndex) }
                )
            }
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val avatarSize = dimensionResource(R.dimen.list_avatar_size)
            // The avatar has its own clickable, which opens the contact card for contactId.
            AvatarImage(
                liveAvatar,
                modifier = Modifier
                    .padding(end = horizontalPadding)
                    .size(avatarSize)
                    .clickable { onAvatarClicked(contactId) }
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MHSummaryListItemHeader(
                    spaceName,
                    contactName,
                    timestamp,
                    signalLabel,
                    signalType,
                    isDirectMessage
                )
                // The factory creates the TextView once; update sets the Spannable on it when
                // composition runs.
                AndroidView(
                    factory = { viewContext -> TextView(viewContext) },
                    update = { textView -> textView.text = spannable }
                )
                // The read-more label is static text with no handler of its own; taps on it fall
                // to the row.
                WebexText.SecondarySubTitleText(
                    stringResource(R.string.message_highlights_read_more_in_space)
                )
            }
        }
    }
}

/**
 * Stacks the signal line, the space name for non-direct conversations, and the sender with the
 * time.
 */
@Composable
fun MHSummaryListItemHeader(
    spaceName: String,
    contactName: String,
    timestamp: String,
    signalLabel: String,
    signalType: SignalType,
    isDirectMessage: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.message_highlights_list_item_header_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SignalIconWithText(signalLabel, signalType)
        // A direct message has no space name to show
        if (!isDirectMessage) {
            SpaceName(spaceName)
        }
        UserNameWithDateTime(contactName, timestamp)
    }
}

/**
 * The timestamp sits 8dp after the contact name on the same line.
 */
@Composable
private fun UserNameWithDateTime(contactName: String, timestamp: String) {
    Row(
        modifier = Modifier.padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.SecondarySubTitleText(text = contactName)
        WebexText.SecondarySubTitleText(
            text = timestamp,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

@Composable
private fun SpaceName(spaceName: String) {
    val textTheme =
        TextStyle(
            color = WebexTeamsTheme.colors.labelColors.labelSecondaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFontFamily,
            lineHeight = 22.sp
        )
    Text(
        text = spaceName,
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp),
        style = textTheme
    )
}

@Composable
fun SignalIconWithText(signalLabel: String, signalType: SignalType) {
    // Four signal types have their own icon; every other value, Unknown included, falls back to
    // the people icon.
    val signalIcon = when (signalType) {
        SignalType.DirectMessage -> R.drawable.ic_chat_bold
        SignalType.FavoritedConversation -> R.drawable.ic_favorite_bold
        SignalType.Familiarity -> R.drawable.ic_contacts_regular
        SignalType.UserMentioned -> R.drawable.ic_mention_regular
        else -> R.drawable.ic_people_bold
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(bottom = 2.dp)
            .semantics(mergeDescendants = true) {},
    ) {
        Icon(
            painter = painterResource(signalIcon),
            contentDescription = "",
            modifier = Modifier
                .size(size = dimensionResource(id = R.dimen.message_highlights_avatar_size))
                .semantics { drawableId = signalIcon },
            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
        )
        WebexText.SecondarySubTitleText(
            text = signalLabel,
            modifier = Modifier.padding(horizontal = 2.dp),
        )
    }
}

@Composable
fun EmptyListComponent() {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_cat_content_192_cobalt_lime),
            contentDescription = "",
        )

        // Marked as a heading so accessibility navigation can jump to the empty-state title.
        WebexText.PrimaryText(
            text = stringResource(id = R.string.message_highlights_empty_state_screen_body_primary),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.message_highlights_empty_summary_title_top_padding))
                .semantics { heading() },
            fontSize = FontSize.XLARGE,
        )

        WebexText.SecondaryText(
            text = stringResource(id = R.string.message_highlights_empty_state_screen_body_secondary),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.message_highlights_empty_summary_subtitle_horizontal_padding), vertical = dimensionResource(R.dimen.message_highlights_empty_summary_subtitle_vertical_padding)),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun EmptyListComponentPreview() {
    WebexTeamsTheme {
        EmptyListComponent()
    }
}

@Composable
@Preview(showBackground = true)
private fun RoundedCornerSuccessBannerPreview() {
    WebexTeamsTheme { }
}

/**
 * Thin wrapper over the shared alert dialog. Of its three callbacks only the middle one runs
 * hideSpace; the other two only close. Visibility is controlled entirely by showDialog, so the
 * caller must clear the flag.
 */
@Composable
fun HideSpaceDialog(title: String, body: String, showDialog: Boolean, closeDialog: () -> Unit, hideSpace: () -> Unit) {
    WebexAlertDialog.showWebexAlertDialog(
        showDialog,
        title,
        body,
        null,
        stringResource(R.string.message_highlights_hide_feedback_dialog_positive_button_label),
        stringResource(R.string.message_highlights_hide_feedback_dialog_negative_button_label),
        { closeDialog() },
        { hideSpace() },
        { closeDialog() })
}

@Composable
@Preview(showBackground = true)
private fun HideSpaceDialogPreview() {
    WebexTeamsTheme {
        HideSpaceDialog(
            "Webex Space Name",
            "Highlights will be deleted",
            true,
            { },
            { })
    }
}

@Composable
fun InfoDialog(showDialog: Boolean, closeDialog: () -> Unit) {
    // One-button informational alert whose only action and dismissal both call closeDialog.
    WebexAlertDialog.showOkOnlyInfoAlert(
        showDialog,
        { closeDialog() },
        stringResource(R.string.LS_MessageHighlights),
        stringResource(R.string.message_highlights_info_details),
        null,
        stringResource(R.string.close)
    )
}

@Composable
@Preview(showBackground = true)
private fun InfoSpaceDialogPreview() {
    WebexTeamsTheme {
        InfoDialog(true) { }
    }
}

/**
 * Pill-shaped banner centred across the full width.
 */
@Composable
fun RefreshHighlightBannerButton(
    onBannerClicked: () -> Unit
) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp)
        .zIndex(2f)

    val highlightSummaryTextStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 12.sp, fontFamily = robotoFontFamily, lineHeight = 18.sp)

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        with(WebexTeamsTheme.colors) {
            // Only the pill itself is clickable, not the full-width column around it.
            Surface(
                modifier = Modifier.clickable { onBannerClicked() },
                color = bannerColors.bannerAnnouncementBackground,
                contentColor = bannerColors.bannerAnnouncementText,
                shape = RoundedCornerShape(16.dp)
            ) {
                Row(
                    modifier = Modifier
                        .padding(top = 6.dp, start = 12.dp, end = 12.dp, bottom = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = stringResource(id = R.string.refresh_message_highlights), style = highlightSummaryTextStyle)
                }
            }
        }
    }
}

@Preview
@Composable
private fun RefreshHighlightBannerButtonPreview() {
    WebexTeamsTheme {
        RefreshHighlightBannerButton(onBannerClicked = { })
    }
}

/**
 * Returns the current value of a State. A read during composition or drawing subscribes the caller
 * to later changes.
 */
private fun scrimAlpha(scrimAlphaState: State<Float>): Float = scrimAlphaState.value

/**
 * Returns the current boolean held in the given State.
 */
private fun bottomSheetListItemFlag(isExpandedListItemFlag: State<Boolean>): Boolean = isExpandedListItemFlag.value

/**
 * Returns the current boolean held in the given State, read the same way as the helper above.
 */
private fun mhSummaryListItemFlag(mhSummaryIsCollapsedListItemFlag: State<Boolean>): Boolean = mhSummaryIsCollapsedListItemFlag.value
