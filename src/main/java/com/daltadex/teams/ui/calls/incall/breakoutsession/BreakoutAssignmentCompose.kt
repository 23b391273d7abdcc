/*
 * Builds the Compose screens where breakout sessions are set up: lists of participants not yet
 * assigned, lists of assigned sessions, the toolbar, the footer, the banner and the dialogs. Data
 * comes from the LiveData streams of BreakoutAssignViewModel, which are observed as Compose State,
 * often bundled by rememberBreakoutAssignState, and user actions go back as view-model calls or
 * callback lambdas. A participant changes session in one of three ways: a long-press drag from a
 * DragTarget onto a DropTarget, the move-to-session bottom sheet, or a popup menu, where a null
 * session id asks for a new session. Local UI flags such as dialog visibility, popup expansion,
 * collapsed sections and edit mode are held in remember or rememberSaveable state inside each
 * composable, and the rememberSaveable ones survive a configuration change.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutActionButton
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionConfirmation
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentFooter
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeader
import com.daltadex.scf.commonhead.models.BreakoutAssignmentHeaderType
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoreOptionItem
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButton
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutSessionsInfo
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MainSessionInfo
import com.daltadex.scf.commonhead.models.MainSessionInfoHeader
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutAssignViewModel.UnAssignedUserSourceType
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Auto-scroll distances for breakout assignment dragging and the maximum
// allowed length of a breakout session name.
const val SESSION_NAME_MAX_LENGTH: Int = 64

private const val DETECT_AUTO_SCROLL_DISTANCE = 40.0f

private const val DRAG_AUTO_SCROLL_DISTANCE = 80.0f

// Breakout assignment screen: wires the assignment data, the confirmation dialog,
// the back handler and the move-to-session bottom sheet.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BreakoutAssignmentView(
    avatarViewModel: AvatarViewModel,
    isDualPanel: Boolean = false,
    isPortraitMode: Boolean = false,
    breakoutSettingsViewModel: BreakoutSettingsViewModel,
    onSettingClick: () -> Int,
    onResetClick: () -> Unit,
    onEditClick: () -> Unit,
    popBackStack: () -> Unit,
    onOpenBroadcastClick: () -> Unit,
    getViewModel: () -> BreakoutAssignViewModel,
    onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)? = null,
    breakoutSessionContactMoveSource: State<BreakoutSessionContact>,
    moveInfo: State<BreakoutAssignmentMoveInfo>,
    modalBottomSheetState: ModalBottomSheetState
) {
    // The view model comes from the supplied lambda on every recomposition. Its result feeds the
    // three LiveData observers below, and the dialog and move actions call into it as well.
    val breakoutAssignViewModel = getViewModel()
    // Each LiveData stream is wrapped as State with an empty default model, so the first frame can
    // render before any value arrives. Because the caller's modalBottomSheetState is passed in,
    // the sheet is driven by the caller's state and not by the default parameter's own Hidden-only
    // sheet.
    val state = rememberBreakoutAssignState(
        breakoutAssignmentInfoState = breakoutAssignViewModel.breakoutAssignmentInfoLiveData.observeAsState(
            initial = BreakoutAssignmentInfo()
        ),
        unassignedInfoState = breakoutAssignViewModel.unassignedInfoLiveData.observeAsState(
            initial = MainSessionInfo()
        ),
        assignedInfoState = breakoutAssignViewModel.assignedInfoLiveData.observeAsState(
            initial = BreakoutSessionsInfo()
        ),
        sheetState = modalBottomSheetState
    )
    // Reading .value here subscribes this composable, so a new emission on either stream
    // recomposes the screen. The assigned-session state is carried inside `state` but is not read
    // here.
    val breakoutAssignmentInfo = state.breakoutAssignmentInfoState.value
    val unassignedInfo = state.unassignedInfoState.value

    // Holds the texts of the confirmation dialog: title, content, bold ranges and button titles.
    // rememberSaveable restores them after a configuration change. The holder is passed to the box
    // content, and the dialog below shows whatever was last written into it.
    var unsavedDialogState = rememberSaveable {
        mutableStateOf(BreakoutAssignmentActionConfirmation())
    }
    val coroutineScope = rememberCoroutineScope()

    // A CommonOpenStatus kept for the life of this composition. It is passed to the box content,
    // which uses it as the open or closed state of the settings menu.
    val openStatus = remember { CommonOpenStatus() }
    // Drives the visibility of the alert dialog below. It is saved across activity recreation, so
    // an open dialog reappears after rotation.
    val openDialog = rememberSaveable {
        mutableStateOf(false)
    }
    // Chooses what the positive button does. Its starting value is ResetAllSessions, so a dialog
    // opened without changing it would run the reset path.
    val actionType = rememberSaveable {
        mutableStateOf<BreakoutAssignmentActionType>(BreakoutAssignmentActionType.ResetAllSessions)
    }

    // The plain message is left empty, and the body is given as an annotated string. In it, each
    // range in boldContentPositions is drawn ExtraBold over displayContent. All three button paths
    // close the dialog first by writing false to openDialog.
    WebexAlertDialog.showWebexAlertDialog(
        showDialog = openDialog.value,
        title = unsavedDialogState.value.displayTitle,
        message = "",
        annotatedMessage = getAnnotatedString(
            text = unsavedDialogState.value.displayContent,
            boldContentPositions = unsavedDialogState.value.boldContentPositions,
            SpanStyle(fontWeight = FontWeight.ExtraBold)
        ),
        positiveButtonLabel = unsavedDialogState.value.confirmButton.title,
        negativeButtonLabel = unsavedDialogState.value.cancelButton.title,
        onDismissRequest = {
            openDialog.value = false
        },
        onPositiveButtonClick = {
            openDialog.value = false
            when (actionType.value) {
                // Only two action types do any work on confirmation. Any other stored type just
                // closes the dialog, because of the empty else branch.
                BreakoutAssignmentActionType.ResetAllSessions -> {
                    onResetClick.invoke()
                }

                // Cancelling the duration is delegated to the view model. This composable keeps no
                // state for it.
                BreakoutAssignmentActionType.CancelDuration -> {
                    breakoutAssignViewModel.cancelBreakoutDuration()
                }

                else -> {}
            }
        },
        onNegativeButtonClick = {
            openDialog.value = false
        }
    )

    // The handler is enabled only while the sheet is visible, so otherwise a back press falls
    // through to the other registered back callbacks. hide() is a suspend function, so it runs in
    // the composition's coroutine scope. The inner check skips the hide if visibility changed
    // before the press was handled.
    BackHandler(enabled = state.modalBottomSheetState.isVisible) {
        if (state.modalBottomSheetState.isVisible) {
            coroutineScope.launch {
                state.modalBottomSheetState.hide()
            }
        }
    }

    // The sheet shows the destinations for the single contact held in
    // breakoutSessionContactMoveSource. The whole assignment screen is the layout's main content
    // beneath it.
    ModalBottomSheetLayout(
        sheetState = state.modalBottomSheetState,
        sheetBackgroundColor = webexColors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContent = {
            BreakoutMoveToSessionContent(
                breakoutSessionContactMoveSource.value,
                moveInfo.value,
                { moveSource, moveTarget ->
                    coroutineScope.launch {
                        // The hide animation is launched in a coroutine and not awaited, so
                        // moveUser runs at once in the same click. A null move source skips the
                        // move. A null target gives a null session id, which is the value the
                        // sheet sends for its new-session entry.
                        state.modalBottomSheetState.hide()
                    }
                    moveSource?.let { breakoutAssignViewModel.moveUser(it, moveTarget?.sessionId) }
                }
            )
        }
    ) {
        // The whole screen content sits inside LongPressDraggable, so every DragTarget and
        // DropTarget below it shares that one draggable container.
        LongPressDraggable(
            modifier = Modifier.fillMaxSize()
        ) {
            // BreakoutAssignmentViewBoxContent returns a lambda, which is invoked here with the
            // draggable's scope as receiver. The dialog states unsavedDialogState, actionType and
            // openDialog are handed down, and the dialog above reacts to whatever the box content
            // writes into them.
            BreakoutAssignmentViewBoxContent(
                breakoutAssignViewModel,
                breakoutAssignmentInfo,
                popBackStack,
                onSettingClick,
                openStatus,
                isDualPanel,
                isPortraitMode,
                breakoutSettingsViewModel,
                avatarViewModel,
                getViewModel,
                onEditClick,
                onParticipantsActionBtnClick,
                unsavedDialogState,
                actionType,
                openDialog,
                onOpenBroadcastClick,
                unassignedInfo
            ).invoke(this)
        }
    }
}

/**
 * Builds the bottom-sheet body. Each session in info.sessionList is a destination, and the
 * optional new-session entry comes after them. A choice calls onMoveTo with the given contact,
 * which may be null, and either the chosen session or null for a new session.
 */
@Composable
private fun BreakoutMoveToSessionContent(
    contact: BreakoutSessionContact? = null, info: BreakoutAssignmentMoveInfo,
    onMoveTo: (contact: BreakoutSessionContact?, session: BreakoutSessionItem?) -> Unit
) {
    Column(
        modifier = Modifier
            .background(webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        WebexText.SecondaryText(
            text = stringResource(R.string.breakout_assign_move_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 13.dp, bottom = 13.dp),
            fontSize = FontSize.MEDIUM, textAlign = TextAlign.Start
        )
        // The list height is capped at 300dp, so a long session list scrolls inside the sheet
        // instead of stretching it. The 0dp minimum lets an empty list take no space.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 0.dp, max = 300.dp),
        ) {
            // A divider is added before every entry except the first. For three sessions the list
            // holds five items: S0, divider, S1, divider, S2.
            info.sessionList.forEachIndexed { index, comingFrom ->
                if (index != 0) {
                    item { Divider() }
                }
                item { with(BreakoutMoveToSessionItem(onMoveTo, contact, comingFrom)) { Content() } }
            }
        }
        // The new-session entry is composed only when newBreakoutButton.visible is true. Its
        // enabled flag and its title come from the same button model.
        if (info.newBreakoutButton.visible) {
            Spacer(modifier = Modifier.height(14.dp))
            // The move happens through the onClick parameter. The "New Session" test tag lets UI
            // tests find this entry.
            WebexText.PrimaryText(
                text = info.newBreakoutButton.title, modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .clickable {}
                    .testTag("New Session"),
                textAlign = TextAlign.Start,
                enabled = info.newBreakoutButton.enable,
                isClickable = true,
                // A null session asks for a new breakout session
                onClick = {
                    onMoveTo(contact, null)
                }
            )
        }
    }
}

// Footer with the start or stop session button, depending on the action type.
@Composable
fun Footer(
    breakoutAssignmentInfo: BreakoutAssignmentInfo,
    isDualPanel: Boolean = false,
    onStartBreakoutSessionClick: () -> Unit,
    onEndBreakoutSessionClick: () -> Unit
) {
    // The minimum button width is 280dp in the dual-panel layout and 254dp otherwise. These are
    // the same values NotAssignedVerticalListView uses for its move button.
    val buttonMinWidth = if (isDualPanel) 280.dp else 254.dp

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The footer's action type picks the button style: StartSessions gets a primary button and
        // StopSessions gets a cancel-style button. Both read their title and enabled flag from
        // footer.actionButton. Any other type leaves the row empty.
        when (breakoutAssignmentInfo.footer.actionButton.type) {
            BreakoutAssignmentActionType.StartSessions -> {
                WebexButton.PrimaryButton(
                    text = breakoutAssignmentInfo.footer.actionButton.title,
                    onClick = onStartBreakoutSessionClick,
                    size = WebexButtonSize.MEDIUM,
                    modifier = Modifier
                        .widthIn(min = buttonMinWidth)
                        .padding(top = 20.dp, bottom = 14.dp),
                    fontWeight = FontWeight.Bold,
                    enabled = breakoutAssignmentInfo.footer.actionButton.enable
                )
            }

            BreakoutAssignmentActionType.StopSessions -> {
                WebexButton.CancelButton(
                    text = breakoutAssignmentInfo.footer.actionButton.title,
                    onClick = onEndBreakoutSessionClick,
                    size = WebexButtonSize.MEDIUM,
                    modifier = Modifier
                        .widthIn(min = buttonMinWidth)
                        .padding(top = 20.dp, bottom = 14.dp),
                    fontWeight = FontWeight.Bold,
                    enabled = breakoutAssignmentInfo.footer.actionButton.enable
                )
            }

            else -> {
            }
        }
    }
}

/**
 * Maps a more-menu action to its icon resource. Every other type returns 0, and the toolbar reads
 * 0 as "no icon", leaving the slot blank.
 */
@Composable
@DrawableRes
internal fun getMenuIcon(type: BreakoutAssignmentActionType): Int {
    return when (type) {
        BreakoutAssignmentActionType.Broadcast -> R.drawable.ic_broadcast_bold
        BreakoutAssignmentActionType.AskAllReturn -> R.drawable.ic_return_bold
        else -> 0
    }
}

/**
 * Builds the breakout assignment toolbar with its reset, more and settings buttons and their popups.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CustomizeToolbar(
    popBackStack: () -> Unit, onSettingClick: () -> Int, onResetClick: () -> Unit,
    onMoreIconClick: () -> List<BreakoutAssignmentMoreOptionItem>,
    onMoreMenuItemClick: (BreakoutAssignmentActionType) -> Unit, menuState: CommonOpenStatus,
    isDualPanel: Boolean = false, isPortraitMode: Boolean = false,
    breakoutSettingsViewModel: BreakoutSettingsViewModel,
    breakoutAssignmentFooter: BreakoutAssignmentFooter
) {
    // Settings括号距离屏幕左侧的距离
    val dialogFragmentXOnScreen = remember { mutableStateOf(0) }
    // morePopupShow opens and closes the more popup. moreOptionMenus holds the entries fetched
    // when the more button is tapped, so the menu reflects the view model at tap time, not at
    // composition.
    val morePopupShow = remember { mutableStateOf(false) }
    val moreOptionMenus =
        remember { mutableStateOf<List<BreakoutAssignmentMoreOptionItem>>(emptyList()) }

    // Setting testTagsAsResourceId exposes the test tags in this toolbar as resource ids to UI
    // automation tools. The navigation icon is a close icon in the dual panel and a back arrow
    // otherwise; both call popBackStack.
    Toolbar(modifier = Modifier.semantics(
        properties = {
            testTagsAsResourceId = true
        }
    ),
        title = stringResource(R.string.LS_BreakoutSessionName),
        backgroundColor = Color.Transparent,
        navigationIcon = if (isDualPanel) {
            R.drawable.ic_cancel_24
        } else {
            R.drawable.ic_back_arrow_thin
        },
        navigationContentDescription = R.string.breakout_assign_close_accessibility,
        navigationClick = popBackStack) {
        // The reset button follows footer.resetButton for both visibility and enabled state. Its
        // tap is passed straight to onResetClick.
        if (breakoutAssignmentFooter.resetButton.visible) {
            WebexButton.SecondaryIconButton(
                onClick = { onResetClick() },
                modifier = Modifier.testTag("breakout_assign_reset_tag"),
                contentDescription = stringResource(R.string.breakout_assign_setting_reset_accessibility),
                size = WebexIconButtonSize.X_LARGE,
                icon = R.drawable.ic_refresh_bold,
                enabled = breakoutAssignmentFooter.resetButton.enable
            )
        }
        if (breakoutAssignmentFooter.moreButton.visible) {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // Each tap replaces the menu list with a new result from onMoreIconClick and then
                // opens the popup. The popup therefore never shows entries left over from an
                // earlier tap.
                WebexButton.SecondaryIconButton(
                    onClick = {
                        moreOptionMenus.value = emptyList()
                        moreOptionMenus.value = onMoreIconClick()

                        morePopupShow.value = true
                    },
                    modifier = Modifier.testTag("breakout_assign_more_tag"),
                    contentDescription = stringResource(R.string.breakout_assign_setting_more_accessibility),
                    size = WebexIconButtonSize.X_LARGE,
                    icon = R.drawable.ic_more_circle_bold,
                    enabled = breakoutAssignmentFooter.moreButton.enable
                )
                WebexPopupMenu.PrimaryPopupMenu(expanded = morePopupShow.value, onDismissRequest = {
                    morePopupShow.value = false
                }) { // menu content
                    // The menu column scrolls vertically, so a long list of options fits the
                    // popup. Every entry, the first included, is drawn under a 0.5dp divider.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .verticalScroll(rememberScrollState())
                    ) {
                        moreOptionMenus.value.forEach {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top
                            ) {
                                Divider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(0.5.dp)
                                )
                                // IntrinsicSize.Max sizes each entry box to its widest content. A
                                // click closes the popup first and then forwards the entry's
                                // action type.
                                Box(modifier = Modifier
                                    .width(IntrinsicSize.Max)
                                    .animateContentSize(animationSpec = tween())
                                    .wrapContentSize(Alignment.TopStart)
                                    .clickable(enabled = true, onClick = {
                                        morePopupShow.value = false
                                        onMoreMenuItemClick(it.type)
                                    })
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(IntrinsicSize.Max)
                                            .padding(start = 16.dp, end = 16.dp)
                                            .heightIn(min = 44.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // A 20dp icon column is always reserved, so titles line up
                                        // even for entries where getMenuIcon returns 0 and no icon
                                        // is drawn.
                                        Column(
                                            modifier = Modifier
                                                .width(20.dp)
                                                .wrapContentHeight(),
                                            verticalArrangement = Arrangement.Center
                                        ) {
                                            val iconResId = getMenuIcon(it.type)
                                            if (iconResId != 0) {
                                                Icon(
                                                    painter = painterResource(id = iconResId),
                                                    contentDescription = null,
                                                    modifier = Modifier.size(20.dp)
                                                )
                                            }
                                        }

                                        // The title takes the width left after the icon column and
                                        // its 16dp gap. It is limited to one line.
                                        Text(
                                            text = it.title,
                                            modifier = Modifier
                                                .weight(1f)
                                                .fillMaxWidth()
                                                .wrapContentHeight()
                                                .padding(start = 16.dp),
                                            maxLines = 1
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The settings button follows footer.settingsButton for both visibility and enabled state,
        // and it anchors the settings dropdown below it.
        if (breakoutAssignmentFooter.settingsButton.visible) {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // onSettingClick returns an on-screen x position. It is stored only in the
                // single-panel layout while the menu is collapsed, so the anchor does not move
                // while the dropdown is open. In the dual panel the stored value stays at its
                // previous value, which starts at 0.
                WebexButton.SecondaryIconButton(
                    onClick = {
                        val xOnScreen = onSettingClick()
                        if (!isDualPanel && !menuState.isExpanded) {
                            dialogFragmentXOnScreen.value = xOnScreen
                        }
                    },
                    contentDescription = stringResource(R.string.breakout_assign_settings_accessibility),
                    size = WebexIconButtonSize.X_LARGE,
                    icon = R.drawable.ic_settings_bold,
                    enabled = breakoutAssignmentFooter.settingsButton.enable
                )
                // In portrait the dropdown has a fixed 360dp width and wraps its height. In other
                // orientations it is fixed at 360 by 450dp. Its open state is read from menuState,
                // and dismissals are forwarded to menuState.
                CustomizeDropdownMenu(
                    modifier = if (isPortraitMode) {
                        Modifier.width(360.dp)
                    } else {
                        Modifier.size(width = 360.dp, height = 450.dp)
                    },
                    expanded = menuState.isExpanded,
                    onDismissRequest = {
                        if (menuState == CommonOpenStatus.COLLAPSING) return@CustomizeDropdownMenu // already dismissing
                        menuState.onDismissRequest()
                    },
                    xOnScreen = dialogFragmentXOnScreen.value
                ) {
                    // The settings of the breakout sessions, under their heading.
                    CustomizeDropdownMenuContent(breakoutSettingsViewModel, isDualPanel)
                }
            }
        }
    }
}

@Composable
fun SearchBar(
    searchTextField: MutableState<TextFieldValue>,
    modifier: Modifier
) {
    // Focus is tracked locally, while the text lives in the caller's searchTextField. Each edit
    // replaces the whole TextFieldValue, selection included.
    val focusRequester = remember { FocusRequester() }
    var hasFocus by remember { mutableStateOf(false) }
    // Both the leading icon, which has the back-button accessibility label, and the trailing icon
    // only clear the text to an empty TextFieldValue. Neither one navigates.
    WebexSearch.Search(
        modifier = modifier,
        focusRequester = focusRequester,
        hasFocus = hasFocus,
        onFocusUpdate = { hasFocus = it },
        textFieldValue = searchTextField.value,
        onTextChange = {
            val textFieldValue = it
            searchTextField.value = textFieldValue
        },
        placeholder = { },
        onLeadingIconClicked = {
            searchTextField.value = TextFieldValue("")
        },
        onTrailingIconClicked = {
            searchTextField.value = TextFieldValue("")
        },
        leadingIconContentDescription = stringResource(R.string.back_button_accessibility),
        trailingIconContentDescription = stringResource(R.string.accessibility_clear_search_input_button)
    )
    // Focus the search field once when it is first shown.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

// Header row with the assign action, followed by a drop target that lists the
// unassigned users and removes a participant from its session when dropped here.
@Suppress("MultipleEmitters")
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MainNotAssignedHorizontalView(
    modifier: Modifier,
    getViewModel: () -> BreakoutAssignViewModel,
    onEditClick: () -> Unit,
    getDragData: (UnAssignedUserSourceType, key: Int) -> BreakoutSessionParticipant?,
    onUserDropRemovedFromSession: (contact: BreakoutSessionContact) -> Unit,
    getContactAvatarByUuid: (contactUuid: UUID, ImageSize) -> LiveData<Avatar>,
    isFooterActionButtonEnabled: Boolean,
) {
    // The view model's unassigned stream is observed directly here instead of being passed in. It
    // shows an empty MainSessionInfo until the first value arrives.
    val viewModel = getViewModel()
    val uiState = viewModel.unassignedInfoLiveData.observeAsState(MainSessionInfo())
    val unassignedInfo = uiState.value
    val resources = LocalContext.current.resources
    // This flag is true when the visible lobby or unsupported users are non-empty, even with no
    // unassigned users. It drives both the assign link and the row-or-message choice below.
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
            // The spoken label replaces the visible title. With unassigned users it is a plural
            // string that gets the count both as quantity and as format argument, so 3 users gives
            // the "other" form with 3. With no unassigned users it falls back to the header title.
            // The count uses only unassignedUsers, not lobby users.
            WebexText.PrimaryText(
                modifier = Modifier.weight(1f).clearAndSetSemantics {
                    contentDescription = if (unassignedInfo.unassignedUsers.size > 0) pluralStringResource(resources, R.plurals.accessibility_breakout_session_not_assigned_title, unassignedInfo.unassignedUsers.size, unassignedInfo.unassignedUsers.size) else unassignedInfo.header.title
                },
                text = unassignedInfo.header.title,
            )
            // The assign link is active only when there are users to show and the footer action
            // button is enabled. Otherwise the same label is drawn as disabled text with no click.
            if (hasUnassignedUsers && isFooterActionButtonEnabled) {
                val assignDescription = stringResource(id = R.string.breakout_assign_assign_unassigned_user_accessibility)
                WebexText.PrimaryText(
                    text = stringResource(id = R.string.breakout_assign),
                    modifier = Modifier.semantics { contentDescription = assignDescription },
                    isClickable = true,
                    textDecoration = TextDecoration.Underline,
                    enabled = true,
                    onClick = onEditClick,
                )
            } else {
                WebexText.DisabledText(
                    text = stringResource(id = R.string.breakout_assign),
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
        // The content lambda both handles a drop and draws the area. Only a non-null participant,
        // over the area when the lambda runs, is passed to onUserDropRemovedFromSession.
        DropTarget { isInBound: Boolean, draggedParticipant: BreakoutSessionParticipant? ->
            if (draggedParticipant != null && isInBound) {
                onUserDropRemovedFromSession(draggedParticipant)
            }
            // The highlight background marks a drag hovering over the area. Both variants keep the
            // fixed 112dp height, so the layout does not jump while dragging.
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
            // The user row is aligned to the start, while the "no unassigned user" text is
            // centered in the box.
            val alignment = if (hasUnassignedUsers) Alignment.CenterStart else Alignment.Center
            Box(
                modifier = backgroundModifier,
                contentAlignment = alignment
            ) {
                if (hasUnassignedUsers) {
                    // The row items come from MainNotAssignedHorizontalViewRowContent. It is given
                    // getDragData, so each item can look up its drag payload by source type and
                    // index.
                    LazyRow(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp),
                        verticalAlignment = Alignment.Top,
                        content = MainNotAssignedHorizontalViewRowContent(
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

/**
 * This plain helper can be called inside semantics lambdas, where composable resource functions
 * are not allowed. Resources.getQuantityString picks the plural form from count and fills the
 * placeholders from formatArgs. In English, for example, count 1 picks the "one" form.
 */
private fun pluralStringResource(resources: Resources, id: Int, count: Int, vararg formatArgs: Any): String {
    return resources.getQuantityString(id, count, *formatArgs)
}

// Draws one unassigned participant: avatar, paired-count badge and name.
@Composable
fun NotAssignedItem(item: BreakoutSessionParticipant, liveAvatar: LiveData<Avatar>){
    // Resources are read outside the semantics lambda, which is not composable, so the lambda can
    // build its plural string from them.
    val context = LocalContext.current
    val resources = context.resources

        // The tile's children are merged, and the semantics are then cleared and replaced, so a
        // screen reader reads the tile as one node. With paired participants the label is a plural
        // built from displayName, userSpecifier and the pair count. Without them it is the display
        // name alone.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics {
                    contentDescription = if (item.pairedParticipants.size > 0) {
                        pluralStringResource(
                            resources,
                            id = R.plurals.accessibility_breakout_session_paired_item,
                            count = item.pairedParticipants.size,
                            item.displayName,
                            item.userSpecifier,
                            item.pairedParticipants.size
                        )
                    } else {
                        item.displayName.toString()
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The 84 by 44dp box is wider than the centered 40dp avatar, which leaves room for the
            // badge at its bottom-end corner.
            BoxWithConstraints(modifier = Modifier.size(84.dp, 44.dp)) {
                AvatarImage(
                    avatar = liveAvatar,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    showPresence = false
                )
                // The badge is drawn only when the participant has paired contacts. It shows their
                // count next to a people icon, in a circle at least 30dp wide.
                if (item.pairedParticipants.size > 0) {
                    val badgeModifier = Modifier
                        .defaultMinSize(minWidth = 30.dp)
                        .clip(CircleShape)
                        .background(webexColors.badgeColors.badgeBackground)
                        .align(Alignment.BottomEnd)
                        .testTag("breakout_not_assign_badge_tag")
                    Row(
                        modifier = badgeModifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    )
                    {

                        WebexText.PrimaryText(
                            text = item.pairedParticipants.size.toString(),
                            fontSize = FontSize.SMALL,
                            textColor = webexColors.badgeColors.badgeText,
                            modifier = Modifier.testTag("badge indicator ${item.pairedParticipants.size}"),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Icon(painter = painterResource(id = R.drawable.ic_people_12), contentDescription = null)
                    }
                }
            }
            // The name is greyed when the participant is not movable. It is 80dp wide and limited
            // to two centered lines.
            WebexText.PrimaryText(
                text = item.displayName,
                enabled = item.movable,
                modifier = Modifier.width(80.dp),
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

// Vertical list of assigned breakout sessions: reads the view model, draws the header and the
// session list in one column, and forwards the click handlers to them.
@Composable
fun AssignedVerticalListView(
    onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)? = null,
    getContactAvatarByUuid: (uuid: UUID, imageSize: ImageSize) -> LiveData<Avatar>,
    getViewModel: () -> BreakoutAssignViewModel,
    modifier: Modifier
) {
    // The `by` delegate means every read of `data` subscribes this composable to
    // assignedInfoLiveData. An empty BreakoutSessionsInfo stands in until the first emission.
    val model = getViewModel()
    val data by model.assignedInfoLiveData.observeAsState(BreakoutSessionsInfo())
    val items = data.breakoutSessionItemList
    val count = items.size
    val header = data.header
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The session count is passed so the header can build its spoken plural. The add and more
        // button settings come from header.addSessionButton and header.moreButton.
        AssignedHeader(
            headerTitle = header.title,
            itemSize = count,
            isAddVisible = header.addSessionButton.visible,
            addTitle = header.addSessionButton.title,
            isAddEnabled = header.addSessionButton.enable,
            isMoreVisible = header.moreButton.visible,
            moreTitle = header.moreButton.title,
            isMoreEnabled = header.moreButton.enable,
            onAddSessionClick = model.onAddSessionClick,
            getSessionMoreOptionItems = model.getBreakoutAssignmentMoreOptionItems,
            onMoreMenuItemClick = model.onOptionItemClick
        )
        // Every handler except the participant action-button callback is taken straight from the
        // view model's function properties. That callback comes from the caller.
        BreakoutSessionListView(
            breakoutSessionItemList = items,
            isItemCollapsed = model.isItemCollapsed,
            onHeaderItemClick = model.onHeaderItemClick,
            onHeaderButtonControlClick = model.onHeaderButtonControlClick,
            onMoreClick = model.onMoreClick,
            onAssignmentMoreMenuItemClick = model.onAssignmentMoreMenuItemClick,
            onDetailItemClick = model.onDetailItemClick,
            getContactAvatarByUuid = getContactAvatarByUuid,
            onParticipantsActionBtnClick = onParticipantsActionBtnClick,
            onGetAssignedUserInfoByIndex = model.getAssignedUserInfoByIndex,
            onUserDropToSession = model.onUserDropToSession,
            onRenameClick = model.onEditBreakoutSessionName
        )
    }
}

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
    // No sheet state is passed, so the default from rememberBreakoutAssignState is used. That
    // sheet starts Hidden and refuses HalfExpanded, so it is only ever hidden or fully expanded.
    val breakoutAssignState = rememberBreakoutAssignState(
        breakoutAssignViewModel.breakoutAssignmentInfoLiveData.observeAsState(BreakoutAssignmentInfo()),
        breakoutAssignViewModel.unassignedInfoLiveData.observeAsState(MainSessionInfo()),
        breakoutAssignViewModel.assignedInfoLiveData.observeAsState(BreakoutSessionsInfo())
    )
    val breakoutAssignInfo = breakoutAssignState.breakoutAssignmentInfoState.value
    // The list content comes from breakoutAssignmentInfo.unassignedInfo, not from the separate
    // unassignedInfoLiveData stream, even though that stream is observed as well.
    val unassignedInfo = breakoutAssignInfo.unassignedInfo
    val header = unassignedInfo.header
    // getMoveList is called on every recomposition, so the sheet's destinations follow the view
    // model's current state.
    val moveList = breakoutAssignViewModel.getMoveList()
    val coroutineScope = rememberCoroutineScope()
    // Uses the same minimum widths as Footer, so the move button matches the footer buttons in
    // both layouts.
    val moveButtonWidth:Dp = if (isDualPanel) {
        280.dp
    } else {
        254.dp
    }

    ModalBottomSheetLayout(
        sheetContent = {
            BreakoutMoveToSessionContent(
                info = moveList,
                onMoveTo = { _, session ->
                    // The checked unassigned users move to the chosen session; a null session
                    // asks for a new one.
                    breakoutAssignViewModel.moveTo(session?.sessionId)
                    coroutineScope.launch {
                        // The sheet is hidden in a coroutine after moveTo has already been called,
                        // so the move does not wait for the animation.
                        breakoutAssignState.modalBottomSheetState.hide()
                    }
                }
            )
        },
        sheetState = breakoutAssignState.modalBottomSheetState,
        sheetShape = if (isDualPanel) {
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
                    title = header.title,
                    backgroundColor = Color.Transparent,
                    navigationClick = popBackStack,
                    actions = {
                        // Until every user is checked the label selects all; once all are checked
                        // the same label deselects them.
                        val isSelectAll = !header.checkedSelectAll
                        if(header.enableSelectAll) {
                            // Clicks come through a remembered interaction source with no
                            // indication, so the select-all label shows no ripple.
                            Text(
                                modifier = Modifier
                                    .padding(top = 12.dp, bottom = 12.dp)
                                    .clickable(remember { MutableInteractionSource() }, indication = null) {
                                        // The value passed is the inverse of the header's
                                        // checkedSelectAll at composition time.
                                        onSelectAllClick(isSelectAll)
                                    },
                                color = webexColors.themeTextColors.themeTextPrimaryNormal,
                                text = header.selectAllLabel,
                                style = WebexTeamsTheme.typography.paragraph_01,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    },
                    navigationIcon = R.drawable.ic_back_arrow_thin,
                    navigationContentDescription = R.string.breakout_assign_edit_not_assigned_back_accessibility,
                )
                // Both the list and the empty text take weight(1f), so the move button stays
                // pinned to the bottom of the column.
                if(isShowNotAssignedList(unassignedInfo)) {
                    NotAssignedVerticalListContent(
                        avatarViewModel = avatarViewModel,
                        onItemCheckChanged = onItemCheckChanged,
                        unassignedInfo = unassignedInfo,
                        getDragData = breakoutAssignViewModel.getUnassignedUserByIndex,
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
                // The move button only opens the sheet. show() is a suspend function, so it is
                // launched in the composition's coroutine scope.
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
                                    breakoutAssignState.modalBottomSheetState.show()
                                }
                            },
                            size = WebexButtonSize.MEDIUM,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    )
}

/**
 * Returns true when there are unassigned users, when the lobby section is shown and has users, or
 * when the unsupported section is shown and has users. Not-in-meeting users never count. For
 * example, with zero unassigned users, showLobbyUsers false and two lobby users, it returns false.
 */
@Composable
private fun isShowNotAssignedList(info: MainSessionInfo): Boolean {
    return info.unassignedUsers.size > 0 ||
            (info.showLobbyUsers && info.lobbyUsers.size > 0) ||
            (info.showUnsupportedUsers && info.unsupportedUsers.size > 0)
}

@Composable
private fun NotAssignedVerticalListContent(
    avatarViewModel: AvatarViewModel,
    onItemCheckChanged: ((UUID, Boolean) -> Unit)?,
    unassignedInfo: MainSessionInfo,
    isInSelectStatus: Boolean = true,
    getDragData: (BreakoutAssignViewModel.UnAssignedUserSourceType, Int) -> BreakoutSessionParticipant?,
    modifier: Modifier
) {
    // There is one collapse flag per section, and all start expanded. They are plain remember
    // state, so they reset whenever this list leaves the composition.
    val isUnAssignedUserCollapsed = remember { mutableStateOf(false) }
    val isUnSupportBoUserCollapsed = remember { mutableStateOf(false) }
    val isNotInMeetingCollapsed = remember { mutableStateOf(false) }
    val isLobbyUserCollapsed = remember { mutableStateOf(false) }
    LazyColumn(
        modifier = modifier
    ) {
        // Each section has a title that collapses or expands its list
        if (unassignedInfo.showUnassignedUsersTitle) {
            // The header item's content is a lambda built by NotAssignedVerticalListContentItem
            // and invoked with the item scope.
            item { NotAssignedVerticalListContentItem(unassignedInfo, isUnAssignedUserCollapsed).invoke(this) }
        }
        // Unassigned rows depend only on their collapse flag, not on showUnassignedUsersTitle.
        // Without the title nothing can toggle the flag, so the rows stay expanded.
        if (!isUnAssignedUserCollapsed.value) {
            val unassignedList: MutableList<BreakoutSessionParticipant> = unassignedInfo.unassignedUsers
            // Only the index is used. The row builder gets the whole list plus the index and is
            // invoked with the item scope.
            itemsIndexed(unassignedList) { index, _ ->
                UnassignedUserRow(unassignedList, avatarViewModel, onItemCheckChanged, isInSelectStatus, getDragData).invoke(this, index)
            }
        }
        // The lobby header and its rows appear only when showLobbyUsers is true, and the rows can
        // collapse under the lobby flag.
        if (unassignedInfo.showLobbyUsers) {
            item { LobbyUsersItem(unassignedInfo, isLobbyUserCollapsed).invoke(this) }
            if (!isLobbyUserCollapsed.value) {
                val unassignedList: MutableList<BreakoutSessionParticipant> = unassignedInfo.lobbyUsers
                itemsIndexed(unassignedList) { index, _ ->
                    LobbyUserRow(unassignedList, avatarViewModel, onItemCheckChanged, isInSelectStatus, getDragData).invoke(this, index)
                }
            }

        }
        // The not-in-meeting section follows the same header-then-rows pattern, with its own flag
        // and its own row builder.
        if (unassignedInfo.showNotInMeetingUsers) {
            item { NotInMeetingUsersItem(unassignedInfo, isNotInMeetingCollapsed).invoke(this) }
            if (!isNotInMeetingCollapsed.value) {
                val unassignedList: MutableList<BreakoutSessionParticipant> = unassignedInfo.notInMeetingUsers
                itemsIndexed(unassignedList) { index, _ ->
                    NotInMeetingUserRow(unassignedList, avatarViewModel, onItemCheckChanged, isInSelectStatus, getDragData).invoke(this, index)
                }
            }

        }
        // Unsupported users are added with items(size) through NotAssignedItems, which is given no
        // getDragData.
        if (unassignedInfo.showUnsupportedUsers) {
            item { UnsupportedUsersItem(unassignedInfo, isUnSupportBoUserCollapsed).invoke(this) }
            if (!isUnSupportBoUserCollapsed.value) {
                val breakoutList: MutableList<BreakoutSessionParticipant> = unassignedInfo.unsupportedUsers
                items(breakoutList.size) { index ->
                    NotAssignedItems(breakoutList, avatarViewModel, onItemCheckChanged, isInSelectStatus).invoke(this, index)
                }
            }
        }
    }
}

/**
 * A title row for a not-assigned section with a collapse arrow and an optional info tip. The tip
 * opens a one-line dropdown anchored by the host view's screen x.
 */
@Composable
fun NotAssignedGroupTitleVertial(
    isUnAssignedUserCollapsed: Boolean,
    expandAccId: Int,
    collapsedAccId: Int,
    title: String,
    tips: String? = null,
    onClick: () -> Unit
) {
    // isExpanded controls the tip dropdown. viewXOffset holds the x position captured when the tip
    // icon is tapped.
    var isExpanded by remember { mutableStateOf(false) }
    val rootView = LocalView.current
    var viewXOffset by remember { mutableStateOf(0) }
    // The row's semantics are merged with the Button role, so a screen reader reads the arrow and
    // title as one button. The whole row calls onClick.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {
            role = Role.Button
        }.clickable {
            onClick.invoke()
        }.padding(top = 6.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arrow points right when the section is collapsed and down when it is open. The
        // spoken text is the expand label when collapsed and the collapse label when open.
        Icon(
            painter = painterResource(if (isUnAssignedUserCollapsed) R.drawable.ic_arrow_right_regular else R.drawable.ic_arrow_down_regular),
            contentDescription =
                if (isUnAssignedUserCollapsed) stringResource(expandAccId)
                else stringResource(collapsedAccId),
            modifier = Modifier.padding(end = 8.dp)
                .size(16.dp),
            tint = webexColors.themeTextColors.themeTextPrimaryNormal
        )
        // weight(1f, false) lets the title shrink to make room for the tip icon without forcing
        // the title to fill the row.
        WebexText.PrimaryText(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.weight(1f, false)
        )
        // Location to show the tip dropdown
        tips?.let {
            // A 4dp gap separates the title from the tip icon.
            Spacer(Modifier.width(4.dp))
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info_12),
                    contentDescription = stringResource(R.string.breakout_session_not_assigned_item_header_tip_accessibility),
                    modifier = Modifier.size(14.dp)
                        .clickable {
                            // Horizontal screen position of the view, used to place the dropdown
                            val location = intArrayOf(0, 0)
                            // LocalView is the hosting Android view, so location[0] is that view's
                            // left edge in screen pixels, not the icon's. For example, a host view
                            // 300px from the left screen edge gives 300.
                            rootView.getLocationOnScreen(location)
                            viewXOffset = location[0]
                            isExpanded = true
                        },
                    tint = webexColors.themeTextColors.themeTextPrimaryNormal
                )
                // The dropdown is anchored with the captured x and shifted 20dp to the right. A
                // dismiss just closes it.
                CustomizeDropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = { isExpanded = false },
                    anchorViewOffset = viewXOffset,
                    offset = DpOffset(20.dp, 0.dp)
                ) {
                    Column(
                        modifier = Modifier.background(
                            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
                        ).widthIn(max = 400.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The tip is kept to a single unwrapped line and ends with an ellipsis
                        // inside the 400dp maximum width.
                        WebexText.PrimaryText(
                            text = it,
                            fontSize = FontSize.MEDIUM,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        )
                    }
                }
            }
        }
    }
}

// A draggable not-assigned participant, followed by the contacts paired with it.
@Composable
internal fun ShowNotAssignedVerticalLists(
    avatarViewModel: AvatarViewModel,
    onItemCheckChanged: ((id: UUID, isChecked: Boolean) -> Unit)?,
    isInSelectStatus: Boolean = true,
    getDragData: () -> BreakoutSessionParticipant?,
    item: BreakoutSessionParticipant
) {
    // One avatar LiveData serves both the dragged copy and the resting row of this participant.
    val liveAvatar = avatarViewModel.getContactAvatarByUuid(item.contactId, ImageSize.Small)

    // The dragged copy is drawn with isInSelectStatus set to false, so it never shows a checkbox,
    // while the resting row follows the list's select state. getDragData is passed through as the
    // drag payload source.
    DragTarget(
        data = getDragData,
        onDragContent = {
            NotAssignedNormalItem(
                item,
                false,
                liveAvatar,
                onItemCheckChanged
            )
        },
        content = {
            NotAssignedNormalItem(
                item,
                isInSelectStatus,
                liveAvatar,
                onItemCheckChanged
            )
        }
    )
    // Each paired contact is drawn as an indented leaf row outside the DragTarget, so only the
    // main participant can be dragged. Leaves reserve invisible checkbox space when the parent
    // shows a checkbox.
    if (item.pairedParticipants.isNotEmpty()) {
        item.pairedParticipants.forEach {
            val liveAvatarLeaf = avatarViewModel.getContactAvatarByUuid(it.contactId, ImageSize.Small)
            NotAssignedLeafItem(
                it,
                liveAvatarLeaf,
                item.showCheckbox && isInSelectStatus
            )
        }
    }
}

// The breakout session list view draws the sessions as a lazy list and scrolls it while a
// dragged item is held near its top or bottom edge.

@Composable
fun BreakoutSessionListView(
    breakoutSessionItemList: List<BreakoutSessionItem>,
    isItemCollapsed: ((String) -> Boolean),
    onHeaderItemClick: ((String) -> Unit),
    onHeaderButtonControlClick: ((sessionId: String, sessionName: String, BreakoutSessionActionButtonType) -> Unit),
    onMoreClick: ((UUID) -> List<BreakoutAssignmentMoreOptionItem>)? = null,
    onAssignmentMoreMenuItemClick: ((BreakoutAssignmentActionType, UUID) -> Unit)? = null,
    onDetailItemClick: ((BreakoutSessionContact) -> Unit)? = null,
    onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)? = null,
    isShowLockIndicator: Boolean = true,
    getContactAvatarByUuid: ((UUID, ImageSize) -> LiveData<Avatar>),
    onGetAssignedUserInfoByIndex: ((sessionIndex: Int, userIndex: Int) -> BreakoutSessionParticipant?)? = null,
    onUserDropToSession: ((userUri: BreakoutSessionContact, sessionId: UUID) -> Unit)? = null,
    onRenameClick: ((UUID, String) -> BreakoutAssignmentActionResult)? = null,
) {
    // The list's scroll state is remembered locally, so the edge auto-scroll below can call
    // scrollBy on it.
    val lazyState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The drag offset is read during composition, and the positioning callback below compares the
    // list bounds against that value.
    val currentDragOffset = LocalDragTargetInfo.current.currentDragOffset
    val isMoveUp = remember { mutableStateOf(false) }
    val isMoveDown = remember { mutableStateOf(false) }
    LazyColumn(modifier = Modifier
        .onGloballyPositioned { coordinates ->
            coordinates.boundsInWindow().let {
                // Edge test in window pixels. For bounds from top 100 to bottom 900: a drag at
                // y=120 is inside the list but outside 140..900, so isMoveUp is true; y=880 is
                // outside 100..860, so isMoveDown is true; y=500 sets neither.
                isMoveUp.value = it.contains(currentDragOffset) && !Rect(
                    it.left,
                    it.top + 40,
                    it.right,
                    it.bottom
                ).contains(currentDragOffset)

                isMoveDown.value = it.contains(currentDragOffset) && !Rect(
                    it.left,
                    it.top,
                    it.right,
                    it.bottom - 40
                ).contains(currentDragOffset)

                // Each move scrolls by 40px: negative values scroll toward the top, positive
                // toward the bottom. If a list were shorter than 80px and both flags held, only
                // the upward branch would run.
                if (isMoveUp.value) {
                    coroutineScope.launch {
                        lazyState.scrollBy(-40F)
                    }
                } else if (isMoveDown.value) {
                    coroutineScope.launch {
                        lazyState.scrollBy(40F)
                    }
                }
            }
        }, state = lazyState) {
        breakoutSessionItemList.forEachIndexed { index, breakoutSessionItem ->
            val isItemCollapsed = isItemCollapsed(breakoutSessionItem.sessionId.toString()) 
            // The key joins id, name, lock flag and collapse flag, for example "<uuid>Room
            // 1falsetrue". Renaming, locking or collapsing a session therefore gives a new key,
            // and the header is composed as a new item.
            item(key = breakoutSessionItem.sessionId.toString() + breakoutSessionItem.name + breakoutSessionItem.locked + isItemCollapsed) {
                AssignedSessionItemContent(
                    breakoutSessionItem = breakoutSessionItem,
                    sessionIndex = index,
                    breakoutSessionItemList = breakoutSessionItemList,
                    isCollapsed = isItemCollapsed,
                    onMoreClick = onMoreClick,
                    onHeaderItemClick = onHeaderItemClick,
                    onHeaderButtonControlClick = onHeaderButtonControlClick,
                    onAssignmentMoreMenuItemClick = onAssignmentMoreMenuItemClick,
                    onRenameClick = onRenameClick,
                    isShowLockIndicator = isShowLockIndicator,
                    onUserDropToSession = onUserDropToSession
                ).invoke(this)
            }
            // Participant rows exist only while the session is expanded, and each row is keyed by
            // the participant's hashCode.
            if (!isItemCollapsed) {
                itemsIndexed(breakoutSessionItem.participants, key = { _, participant ->
                    participant.hashCode()
                }) { participantIndex, participant ->
                    BreakoutSessionParticipantRow(
                        participant = participant,
                        sessionIndex = index,
                        index = participantIndex,
                        getContactAvatarByUuid = getContactAvatarByUuid,
                        onGetAssignedUserInfoByIndex = onGetAssignedUserInfoByIndex,
                        onDetailItemClick = onDetailItemClick,
                        onParticipantsActionBtnClick = onParticipantsActionBtnClick
                    )
                }
            }
        }
    }
}

/**
 * One participant row of a session: the row can be picked up with a long press and dragged to
 * another session (its drag data is looked up by session and participant index when the drag
 * starts), followed by one leaf row per contact paired with the participant.
 */
@Composable
private fun BreakoutSessionParticipantRow(
    participant: BreakoutSessionParticipant,
    sessionIndex: Int,
    index: Int,
    getContactAvatarByUuid: (UUID, ImageSize) -> LiveData<Avatar>,
    onGetAssignedUserInfoByIndex: ((sessionIndex: Int, userIndex: Int) -> BreakoutSessionParticipant?)?,
    onDetailItemClick: ((BreakoutSessionContact) -> Unit)?,
    onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)?
) {
    // The avatar LiveData is looked up for each composition of the row, and the same value is used
    // for the draggable participant row.
    val liveAvatar = getContactAvatarByUuid(participant.contactId, ImageSize.Small)
    val modifier = Modifier.padding(start = 16.dp, end = 16.dp)
    // The drag-data provider is remembered against the lookup lambda and both indices, so it is
    // rebuilt when the row moves to a new session or position.
    DragTarget(
        dataToDrop = remember(onGetAssignedUserInfoByIndex, sessionIndex, index) {
            AssignedParticipantProvider(onGetAssignedUserInfoByIndex, sessionIndex, index)
        }
    ) {
        AssignedNormalItem(
            modifier = modifier,
            item = participant,
            liveAvatar = liveAvatar,
            onDetailItemClick = onDetailItemClick,
            onParticipantsActionBtnClick = onParticipantsActionBtnClick
        )
    }
    // Paired contacts are drawn after the DragTarget as leaf rows with the same 16dp side padding,
    // so they cannot be dragged themselves.
    participant.pairedParticipants.forEach {
        AssignedLeafItem(it, getContactAvatarByUuid(it.contactId, ImageSize.Small), modifier)
    }
}

/**
 * The remember call is keyed on sheetState alone, so any different State objects given on later
 * compositions are ignored until the sheet state changes. The default sheet starts Hidden and
 * refuses HalfExpanded.
 */
@Suppress("FunctionNaming")
@Composable
fun rememberBreakoutAssignState(
    breakoutAssignmentInfoState: State<BreakoutAssignmentInfo>,
    unassignedInfoState: State<MainSessionInfo>,
    assignedInfoState: State<BreakoutSessionsInfo>,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
): BreakoutAssignState = remember(sheetState) {
    BreakoutAssignState(
        sheetState,
        breakoutAssignmentInfoState,
        unassignedInfoState,
        assignedInfoState
    )
}

/**
 * A leaf row is indented by 56dp and never shows a checkbox. isCheckBoxInvisible only reserves the
 * checkbox width, so its avatar lines up with checked rows.
 */
@Suppress("FunctionNaming")
@Composable
fun NotAssignedLeafItem(item: BreakoutSessionContact, liveAvatar: LiveData<Avatar>, isCheckBoxInvisible: Boolean) {
    val modifier = Modifier.padding(start = 56.dp)
    NotAssignedDetailItem(item, liveAvatar = liveAvatar, isCheckBoxInvisible = isCheckBoxInvisible, modifier = modifier)
}

/**
 * The checkbox is shown only when the participant allows one and the list is in select mode. The
 * checked flag comes from item.checked.
 */
@Suppress("FunctionNaming")
@Composable
fun NotAssignedNormalItem(
    item: BreakoutSessionParticipant,
    isInSelectStatus: Boolean = true,
    liveAvatar: LiveData<Avatar>,
    onItemCheckChanged: ((participantGuid: UUID, isChecked: Boolean) -> Unit)? = null,
) {
    val showCheckbox = item.showCheckbox && isInSelectStatus
    NotAssignedDetailItem(
        item,
        isChecked = item.checked,
        isCheckBoxShow = showCheckbox,
        liveAvatar = liveAvatar,
        onItemCheckChanged = onItemCheckChanged,
        modifier = Modifier
    )
}

/**
 * Adds 20dp on top of the caller's padding, and the row is not clickable and has no action
 * buttons.
 */
@Suppress("FunctionNaming")
@Composable
fun AssignedLeafItem(item: BreakoutSessionContact, liveAvatar: LiveData<Avatar>, modifier: Modifier) {
    val leafItemModifier = modifier.padding(start = 20.dp)
    AssignedDetailItem(item, liveAvatar = liveAvatar, isClickable = false, modifier = leafItemModifier)
}

/**
 * The row is clickable only when a detail handler is supplied. Its popup actions come from the
 * participant's actionButtons.
 */
@Suppress("FunctionNaming")
@Composable
fun AssignedNormalItem(
    modifier: Modifier,
    item: BreakoutSessionParticipant,
    liveAvatar: LiveData<Avatar>,
    onDetailItemClick: ((item: BreakoutSessionContact) -> Unit)? = null,
    onParticipantsActionBtnClick: ((type: BreakoutSessionParticipantActionButtonType, item: BreakoutSessionContact) -> Unit)? = null
) {
    AssignedDetailItem(
        item,
        liveAvatar = liveAvatar,
        isClickable = onDetailItemClick != null,
        onDetailItemClick = onDetailItemClick,
        actionButtons = item.actionButtons,
        onParticipantsActionBtnClick = onParticipantsActionBtnClick,
        modifier = modifier
    )
}

// Draws a breakout-session contact row with an optional checkbox
// and an avatar beside the contact's display name.
@Composable
private fun NotAssignedDetailItem(
    item: BreakoutSessionContact,
    isChecked: Boolean = false,
    isCheckBoxShow: Boolean = false,
    isCheckBoxInvisible: Boolean = false,
    liveAvatar: LiveData<Avatar>,
    onItemCheckChanged: ((UUID, Boolean) -> Unit)? = null,
    modifier: Modifier,
) {
    // Rows are at least 60dp tall, with 10dp of vertical padding inside.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The visible checkbox reports contactId and the new checked value, and it is disabled
        // when item.enabled is false. The invisible variant is alpha 0, disabled and has no
        // callback.
        if (isCheckBoxShow) {
            WebexCheckbox.PrimaryCheckbox(
                checked = isChecked,
                enabled = item.enabled,
                onCheckedChange = { check ->
                    onItemCheckChanged?.invoke(item.contactId, check)
                }
            )
        } else if (isCheckBoxInvisible) {
            // Invisible checkbox keeps the row aligned with rows that show one
            WebexCheckbox.PrimaryCheckbox(
                checked = isChecked,
                modifier = Modifier
                    .alpha(0f),
                onCheckedChange = null,
                enabled = false
            )
        }

        // The 44dp box centers the 40dp avatar. The name that follows is limited to two lines.
        BoxWithConstraints(modifier = Modifier.size(44.dp)) {
            AvatarImage(
                liveAvatar, modifier = Modifier.size(40.dp).align(Alignment.Center),
                showPresence = false,
            )
        }

        WebexText.PrimaryText(
            item.displayName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

@Composable
fun AssignedDetailItem(
    item: BreakoutSessionContact,
    liveAvatar: LiveData<Avatar>,
    isClickable: Boolean = false,
    onDetailItemClick: ((BreakoutSessionContact) -> Unit)? = null,
    actionButtons: List<BreakoutSessionParticipantActionButton>? = null,
    onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)? = null,
    modifier: Modifier,
) {
    // isExpanded opens the action popup. isOffsetDpNotFirstPopup holds the last tap position in
    // dp, which is used as the popup offset.
    val isExpanded = remember { mutableStateOf(false) }
    val isOffsetDpNotFirstPopup = remember { mutableStateOf(DpOffset.Zero) }
    val density = LocalDensity.current
    Box {
        // The popup is composed only when actionButtons is non-null. It lists only buttons that
        // are enabled, marked for the menu and visible, and each choice calls the action callback
        // and then closes the popup.
        if(actionButtons != null){
            // Popup menu shown at the tap position with the enabled, visible menu actions
            WebexPopupMenu.PrimaryPopupMenu(
                isExpanded.value,
                {
                    // A dismiss only closes the popup. The stored tap offset stays until the next
                    // tap.
                    isExpanded.value = false
                },
                Modifier.testTag("breakout_assigned_item_click_tag"),
                isOffsetDpNotFirstPopup.value,
            ) {
                actionButtons.filter { it.enable && it.showMenu && it.visible }.forEach{
                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                        onClick = {
                            onParticipantsActionBtnClick?.invoke(it.type,item)
                            isExpanded.value = false
                        },
                        modifier = Modifier.testTag("breakout_assigned_item_popup_content_tag")
                    ) {
                        Text(text = it.title, color = webexColors.themeTextColors.themeTextPrimaryNormal)
                    }
                }
            }
        }

        // Every tap does two things: it runs the detail callback when the row is clickable, and it
        // opens the popup at the tap point, converted from pixels to dp. With density 3, a tap at
        // x=90px gives 30dp.
        Row(
            modifier = modifier.fillMaxWidth().height(58.dp).pointerInput(Unit){
                detectTapGestures(onTap = {
                    if (isClickable) {
                        onDetailItemClick?.invoke(item)
                    }
                    val yDp = with(density) { it.y.toDp() }
                    val xRealDp = with(density) { it.x.toDp() }
                    isOffsetDpNotFirstPopup.value = DpOffset(
                        x = xRealDp,
                        y = yDp
                    )
                    isExpanded.value = true
                })
            }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            BoxWithConstraints(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(44.dp)
                    .fillMaxSize()
            ) {
                AvatarImage(liveAvatar, Modifier
                    .size(40.dp)
                    .align(Alignment.Center), false)
            }
            // The text column is merged and then given one spoken label: "name, secondary text"
            // when secondary text exists, otherwise just the name.
            Column(
                modifier =
                Modifier
                    .fillMaxWidth().weight(1f)
                    .semantics(
                        mergeDescendants = true,
                    ){}
                    .clearAndSetSemantics {
                        contentDescription = if (item.secondaryText.isNotEmpty()) {item.displayName + ", " +item.secondaryText} else "${item.displayName}"
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                WebexText.PrimaryText(
                    text = item.displayName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The second line appears only for non-empty secondary text, in the secondary text
                // color.
                if (item.secondaryText.isNotEmpty()) {
                    WebexText.PrimaryText(
                        text = item.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    )
                }
            }
        }
    }
}

/**
 * Calls in this file resolve to this function, because the androidx stringResource is not
 * imported. It reads Context.getString on each call and fills the placeholders from formatArgs.
 */
@Composable
fun stringResource(@StringRes id: Int, vararg formatArgs: Any): String {
    val context = LocalContext.current
    return context.getString(id, *formatArgs)
}

/**
 * Header row of one session in the list: collapse arrow, optional lock icon, an info line with a
 * spoken participant summary, and the join and more controls.
 */
@Composable
internal fun AssignedHeaderItem(
    modifier: Modifier = Modifier,
    itemCollapsed: Boolean,
    itemName: String,
    itemLocked: Boolean,
    sessionId: String,
    groupId: String,
    onMoreClick: (((UUID) -> List<BreakoutAssignmentMoreOptionItem>))? = null,
    onHeaderItemClick: (String) -> Unit,
    onHeaderButtonControlClick: (String, String, BreakoutSessionActionButtonType) -> Unit,
    onAssignmentMoreMenuItemClick: (((BreakoutAssignmentActionType, UUID) -> Unit))? = null,
    onRenameClick: (((UUID, String) -> BreakoutAssignmentActionResult))? = null,
    joinActionButtonTitle: String = "",
    joinActionButtonEnabled: Boolean = false,
    moreActionButtonShow: Boolean = false,
    isShowLockIndicator: Boolean = true,
    itemIndex: Int = 0,
    totalCount: Int = 0,
    participantSize: Int = 0,
    information: String,
) {
    // Resources are captured here so the non-composable semantics lambda below can build a plural
    // string.
    val localResources = LocalContext.current.resources
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The no-attendee label is built on every composition from the session name, its index
            // and the total count, and it is used only when participantSize is 0.
            val noAttendeeAccessibilityText = stringResource(
                R.string.breakout_session_list_item_no_attendee_accessibility,
                itemName,
                itemIndex,
                totalCount
            )
            // Only the arrow icon is the collapse target: tapping it sends the sessionId to
            // onHeaderItemClick. Its spoken label is chosen by the collapsed state and names the
            // session.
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

            // The lock icon and its spoken label follow itemLocked. Callers can hide the icon with
            // isShowLockIndicator.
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
            // The info line takes the remaining width on a single line. Its spoken label adds to
            // its text: for 4 participants it is the plural form built from name, index, total and
            // 4, and for 0 it is the no-attendee label.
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
        // The join and more controls sit to the right of the weighted info block and receive the
        // session identifiers and the rename callback.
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

/**
 * Both variants apply the same 16dp horizontal padding, so content does not shift when a row
 * becomes active. Only the highlight background differs.
 */
@Composable
internal fun getModifier(isActive: Boolean): Modifier {
    if (isActive) {
        return Modifier.background(
            getWebexColors().themeBackgroundColors.themeBackgroundPrimaryActive
        ).padding(start = 16.dp, end = 16.dp)
    } else {
        return Modifier.padding(start = 16.dp, end = 16.dp)
    }
}

// Controls of a breakout session row:
//  * a join button, drawn when `joinActionButtonTitle` is not empty or blank, followed by a
//    spacer when `moreActionButtonShow` is also true;
//  * a "more" button, drawn when `moreActionButtonShow` is true; tapping it asks `onMoreClick`
//    for the menu items of this session and opens the popup menu.
// The rename input dialog and the alert shown when a rename fails are also hosted here.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BreakoutSessionButtonControls(
    joinActionButtonTitle: String = "",
    joinActionButtonEnabled: Boolean = false,
    moreActionButtonShow: Boolean = false,
    sessionId: String,
    groupId: String,
    name: String,
    onClick: (groupId: String, sessionId: String, BreakoutSessionActionButtonType) -> Unit,
    onMoreClick: ((sessionId: UUID) -> List<BreakoutAssignmentMoreOptionItem>)? = null,
    onRenameClick: ((sessionId: UUID, sessionName: String) -> BreakoutAssignmentActionResult)? = null,
    onAssignmentMoreMenuItemClick: ((BreakoutAssignmentActionType, sessionId: UUID) -> Unit)? = null
) {
    // expanded and menus are plain remember state and reset on recreation. The rename dialog
    // flags, the target id and the typed text are saved. The id is kept as a String, and
    // TextFieldValue needs its own Saver.
    var expanded by remember { mutableStateOf(false) }
    var menus by remember { mutableStateOf(emptyList<BreakoutAssignmentMoreOptionItem>()) }
    val editSessionNameDialogStatus = rememberSaveable { mutableStateOf(false) }
    val editSessionNameAlertDialogStatus = rememberSaveable { mutableStateOf(false) }
    val editSessionUUID = rememberSaveable { mutableStateOf<String?>(null) }
    val sessionName = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    var actionResult by remember { mutableStateOf(BreakoutAssignmentActionResult()) }

    // This alert opens only when a rename fails, and it shows the failed
    // BreakoutAssignmentActionResult.
    CommonBreakoutAssignActionAlertDialog(editSessionNameAlertDialogStatus, actionResult)

    val controlsEditSessionNameDialogTitle =
        stringResource(R.string.breakout_setting_edit_session_name_dialog_title)
    val controlsEditSessionNameInvalidText =
        stringResource(R.string.breakout_setting_edit_session_name_invalid_text)

    // Blank input is rejected, and the text is limited to SESSION_NAME_MAX_LENGTH, which is 64
    // characters. On confirm, nothing happens unless a target id was stored. UUID.fromString
    // throws IllegalArgumentException for a malformed id. A null or successful result leaves the
    // alert closed.
    CommonInputDialog(
        editSessionNameDialogStatus,
        sessionName,
        title = controlsEditSessionNameDialogTitle,
        errorMessage = controlsEditSessionNameInvalidText,
        keyboardType = KeyboardType.Text,
        isValidInput = { it.isNotBlank() },
        onInputValueConfirm = { text ->
            editSessionUUID.value?.let { uuid ->
                val result = onRenameClick?.invoke(UUID.fromString(uuid), text)
                // A failed rename shows its reason in the alert dialog
                if (result != null && !result.result) {
                    // The failed result is stored before the alert is opened, so the alert
                    // composes with the new reason.
                    actionResult = result
                    editSessionNameAlertDialogStatus.value = true
                }
            }
        },
        inputMaxLength = SESSION_NAME_MAX_LENGTH
    )

    // The join button gets a spoken label that names the session. Its click always sends the Join
    // type.
    if (joinActionButtonTitle.isNotEmptyOrBlank()) {
        val joinActionButtonEnabledSemantics =
            stringResource(R.string.breakout_session_join_session_accessibility, name)

        NormalButtonControl(
            joinActionButtonTitle,
            joinActionButtonEnabled,
            joinActionButtonEnabledSemantics,
        ) {
            onClick(groupId, sessionId, BreakoutSessionActionButtonType.Join)
        }

        // The 20dp spacer separates the join button from the more button, and it appears only when
        // both are shown.
        if (moreActionButtonShow) {
            Spacer(Modifier.width(20.dp))
        }
    }

    if (moreActionButtonShow) {
        Box {
            // The menu entries are fetched for this session at tap time. When no onMoreClick is
            // given, the tap does nothing and the popup stays closed.
            MoreImageButtonControl {
                onMoreClick?.let {
                    menus = it.invoke(UUID.fromString(sessionId))
                    expanded = true
                }
            }

            WebexPopupMenu.PrimaryPopupMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                }
            ) {
                // Rename is handled here: the dialog is filled with the current name, the session
                // id is stored and the dialog is opened. Every other type goes to
                // onAssignmentMoreMenuItemClick. The popup closes in both cases.
                for (item in menus) {
                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                        onClick = {
                            if (item.type == BreakoutAssignmentActionType.RenameSession) {
                                sessionName.value = TextFieldValue(name)
                                editSessionUUID.value = sessionId
                                editSessionNameDialogStatus.value = true
                            } else {
                                onAssignmentMoreMenuItemClick?.invoke(
                                    item.type,
                                    UUID.fromString(sessionId)
                                )
                            }
                            expanded = false
                        }
                    ) {
                        Text(item.title)
                    }
                }
            }
        }
    }
}

// State accessors used by the breakout session button controls.
private fun readBreakoutFlag(state: MutableState<Boolean>) = state.value
/**
 * Writing the flag's value recomposes every composable that reads this state.
 */
internal fun writeBreakoutFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
private fun readBreakoutMoreOptions(state: MutableState<List<BreakoutAssignmentMoreOptionItem>>) = state.value
private fun readBreakoutActionResult(state: MutableState<BreakoutAssignmentActionResult?>) = state.value

/**
 * Thin wrapper that maps its parameters onto the toolkit's join button.
 */
@Composable
fun NormalButtonControl(text: String, enable: Boolean, contentDescription: String, onClick: () -> Unit) {
    WebexButton.JoinButton(onClick, text = text, enabled = enable, contentDescription = contentDescription)
}

/**
 * Each tap writes a debug log line before calling onClick.
 */
@Composable
private fun MoreImageButtonControl(onClick: () -> Unit) {
    Image(painter = painterResource(id = R.drawable.ic_more_20), contentDescription = stringResource(R.string.breakout_assign_more_accessibility),
        modifier = Modifier.clickable {
            TeamsLogger.debug("CallBreakoutSession", "more button in breakout clicked")
            onClick()
        })
}

// Header row with the session title, an add button and a more-options button
// that opens a popup menu of the items returned by getSessionMoreOptionItems.
@Composable
private fun AssignedHeader(
    headerTitle: String,
    itemSize: Int,
    isAddVisible: Boolean,
    addTitle: String,
    isAddEnabled: Boolean,
    isMoreVisible: Boolean,
    moreTitle: String,
    isMoreEnabled: Boolean,
    onAddSessionClick: () -> Unit,
    getSessionMoreOptionItems: () -> List<BreakoutAssignmentMoreOptionItem>,
    onMoreMenuItemClick: (BreakoutAssignmentActionType) -> Unit
) {
    // Resources are captured for the semantics lambda, which cannot call composable functions.
    val resources = LocalContext.current.resources
    Row(
        modifier = Modifier
            .height(48.dp)
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spoken label is a plural on the session count: 3 sessions gives the plural form
        // built from the header title and 3.
        WebexText.PrimaryText(
            headerTitle,
            modifier = Modifier
                .weight(1f)
                .semantics {
                    contentDescription = pluralStringResource(
                        resources,
                        R.plurals.breakout_sessions_header_accessibility,
                        itemSize, headerTitle, itemSize
                    )
                }
        )
        // Popup visibility and its entries are local to this header. The entries are refilled on
        // every tap of the more button.
        val morePopupMenuShowState = remember { mutableStateOf(false) }
        val popupItemsState = remember { mutableStateOf(listOf<BreakoutAssignmentMoreOptionItem>()) }
        AssignedHeaderButton(
            isAddVisible,
            addTitle,
            isAddEnabled,
            stringResource(R.string.accessibility_breakout_add_button),
            onAddSessionClick
        )
        // The 20dp gap appears only when both the add and more buttons are visible.
        if (isMoreVisible && isAddVisible) {
            Spacer(modifier = Modifier.width(20.dp))
        }
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The remembered lambda keeps the same identity across recompositions while its inputs
            // are unchanged. It fetches the entries at tap time and then opens the popup.
            val onMoreClick = remember(popupItemsState, getSessionMoreOptionItems, morePopupMenuShowState) {
                {
                    popupItemsState.value = getSessionMoreOptionItems()
                    morePopupMenuShowState.value = true
                }
            }
            AssignedHeaderButton(
                isMoreVisible,
                moreTitle,
                isMoreEnabled,
                stringResource(R.string.accessibility_breakout_more_button),
                onMoreClick
            )
            // The dismiss lambda is remembered the same way and only closes the popup.
            val onMorePopupMenuDismiss = remember(morePopupMenuShowState) {
                { morePopupMenuShowState.value = false }
            }
            WebexPopupMenu.PrimaryPopupMenu(
                morePopupMenuShowState.value,
                onDismissRequest = onMorePopupMenuDismiss
            ) {
                // Each entry is disabled according to action.enable. A click forwards the type and
                // closes the popup.
                popupItemsState.value.forEach { action ->
                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                        onClick = {
                            onMoreMenuItemClick(action.type)
                            morePopupMenuShowState.value = false
                        },
                        enabled = action.enable
                    ) {
                        WebexText.PrimaryText(action.title)
                    }
                }
            }
        }
    }
}

@Composable
private fun AssignedHeaderButton(
    isVisible: Boolean,
    title: String,
    isEnabled:Boolean,
    accessibilityText:String,
    onItemClick: () -> Unit,
) {
    // Nothing is composed when the button is hidden, so the header's spacer logic alone decides
    // any gap.
    if (isVisible) {
        WebexText.PrimaryText(text = title, modifier = Modifier.semantics { contentDescription = accessibilityText }, enabled = isEnabled, isClickable = true, onClick = onItemClick)
    }
}

/**
 * Adds one lazy item per participant in dataSouce. Each item looks up its avatar when composed.
 */
fun LazyListScope.NotAssignHorzantalDraggableView(
    getContactAvatarByUuid: (id: UUID, imageSize: ImageSize) -> LiveData<Avatar>,
    dataSouce: List<BreakoutSessionParticipant>,
    type: UnAssignedUserSourceType,
    getDragData: (UnAssignedUserSourceType, Int) -> BreakoutSessionParticipant?,
    isDraggable: Boolean = true
) {
    // The item reads dataSouce by index, so the list must not shrink between counting and
    // composing the items.
    items(count = dataSouce.size) { index ->
        val item = dataSouce[index]
        val avatar = getContactAvatarByUuid(item.contactId, ImageSize.Small)
        // Draggable items wrap the tile in a DragTarget, whose payload is fetched through
        // getDragData by source type and index. Non-draggable items draw the same tile directly.
        if (isDraggable)
            DragTarget(
                itemContent = { NotAssignedItem(item, avatar) },
                // Kept across recompositions until the source, type or position changes
                dataToDrop = remember(getDragData, type, index) { { getDragData(type, index) } },
            )
        else NotAssignedItem(item, avatar)
    }
}

/**
 * Returns the current confirmation texts held in the dialog state.
 */
private fun readUnsavedDialogState(state: MutableState<BreakoutAssignmentActionConfirmation>): BreakoutAssignmentActionConfirmation {
    return state.value
}

/**
 * Returns whether the dialog state is currently open.
 */
private fun isDialogOpen(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Opening or closing is done by writing the flag. Composables reading it then recompose.
 */
private fun setDialogOpen(state: MutableState<Boolean>, open: Boolean) {
    state.value = open
}

/**
 * Returns the action type currently stored for the confirmation.
 */
private fun readActionType(state: MutableState<BreakoutAssignmentActionType>): BreakoutAssignmentActionType {
    return state.value
}

/**
 * Builds the breakout banner with text that updates once per second. The header type picks the
 * banner style, and an optional edit button opens editing.
 */
@Composable
fun AssignmentNotification(
    initText: String = "",
    headerType: BreakoutAssignmentHeaderType,
    editButton: BreakoutActionButton,
    onEditButtonClick: () -> Unit,
    getPeriodicAssignmentHeader: () -> BreakoutAssignmentHeader
) {
    // The None header type draws nothing and starts no polling.
    if (headerType == BreakoutAssignmentHeaderType.None) return
    // The counter is the key of the polling effect, and the banner text starts as initText. Both
    // are remembered, so a later initText is ignored.
    val counter = remember { mutableStateOf(1L) }
    val headerText = remember { mutableStateOf(initText) }
    // Re-runs every second while the header keeps reporting breakout info, since each update bumps the key.
    LaunchedEffect(counter.value) {
        // Polling stops once the header stops reporting breakout info: the counter is then not
        // bumped, so the effect does not restart. While info keeps arriving, the text changes
        // about every second.
        delay(1000)
        getPeriodicAssignmentHeader().let {
            if (it.showBreakoutInfo) {
                counter.value = counter.value + 1L
                headerText.value = it.breakoutInfoText
            }
        }
    }
    // SessionDuration shows a success banner, ClosingTimeout a centered warning and
    // AutoEndDuration an announcement with the breakout icon. The edit button follows editButton.
    WebexBanner.CustomizeIndicatorIconBanner(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        bannerType = when (headerType) {
            BreakoutAssignmentHeaderType.SessionDuration -> BannerType.SUCCESS
            BreakoutAssignmentHeaderType.ClosingTimeout -> BannerType.WARNING
            BreakoutAssignmentHeaderType.AutoEndDuration -> BannerType.ANNOUNCEMENT
            BreakoutAssignmentHeaderType.None -> BannerType.ERROR
        },
        label = headerText.value,
        customIndicatorImgRscId = if (headerType == BreakoutAssignmentHeaderType.AutoEndDuration) R.drawable.ic_breakout else null,
        showButton = editButton.visible, buttonEnabled = editButton.enable, buttonText = editButton.title,
        horizontalArrangement = if (headerType == BreakoutAssignmentHeaderType.ClosingTimeout) Arrangement.Center else Arrangement.Start,
        onButtonClicked = onEditButtonClick,
        buttonContentDescription = stringResource(R.string.breakout_assign_edit_accessibility)
    )
}

/**
 * A vertical not-assigned list with a select or done toggle, a drop area that removes a dropped
 * participant from its session, and, in edit mode, a bar with select-all and a move-to-session
 * menu.
 */
@Composable
internal fun MainNotAssignedVerticalView(
    model: BreakoutAssignViewModel,
    mainSessionInfo: MainSessionInfo,
    avatarViewModel: AvatarViewModel,
    modifier: Modifier
) {
    // The header model supplies the select-all label, its state and the move button used in the
    // control bar below.
    val mainSessionHeaderInfo: MainSessionInfoHeader = mainSessionInfo.header

    val title = mainSessionInfo.header.title

    // Edit mode decides whether checkboxes and the control bar appear. It is plain remember state,
    // so it resets whenever this view leaves the composition.
    var isInEditStatus: Boolean by remember {
        mutableStateOf(false)
    }

    // Holds the control label resource, kept in step with edit mode by the click below.
    var headerControlBtnTextRscId: Int by remember {
        mutableStateOf(R.string.breakout_assign_select)
    }

    // Opens the move-to-session popup.
    var expanded: Boolean by remember {
        mutableStateOf(false)
    }

    // The column pads both sides by 16dp, and the drop area takes weight(1f) between the header
    // and the control bar.
    Column(
        modifier = modifier.padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Not assigned list header
        Row(
            modifier = Modifier
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Title
            WebexText.PrimaryText(
                title,
                modifier = Modifier
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Control button
            WebexText.PrimaryText(
                text = stringResource(id = headerControlBtnTextRscId),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                enabled = true,
                isClickable = true,
                onClick = {
                    isInEditStatus = !isInEditStatus
                    headerControlBtnTextRscId = if (isInEditStatus) {
                        // After the toggle, edit mode shows the done label and normal mode the
                        // select label. onEditNotAssignedUserDoneClick runs on every toggle, in
                        // both directions.
                        R.string.breakout_assign_done
                    } else {
                        R.string.breakout_assign_select
                    }
                    model.onEditNotAssignedUserDoneClick()
                }
            )
        }

        // Not assigned list
        DropTarget(
            modifier = Modifier.weight(1f),
        ) { isInBounds: Boolean, data: BreakoutSessionParticipant? ->
            // TODO 无论成功还是失败，只要有 drag 有 drop 到 no assigned list，就会收到 drop 的回调，所以这里必须判断 data 是否为 null
            data?.let {
                // The participant is removed only when the drop happened inside this list.
                if (isInBounds) {
                    model.remove(it)
                }
            }

            // Checkboxes follow edit mode through isInSelectStatus, and drag data is looked up
            // from the view model by index.
            if (isShowNotAssignedList(mainSessionInfo)) {
                NotAssignedVerticalListContent(
                    avatarViewModel = avatarViewModel,
                    onItemCheckChanged = model.onNotAssignedItemCheckChanged,
                    unassignedInfo = mainSessionInfo,
                    isInSelectStatus = isInEditStatus,
                    getDragData = model.getUnassignedUserByIndex,
                    modifier = Modifier
                )
            } else {
                // With nothing to show, a 44dp text row keeps the drop area visible.
                WebexText.PrimaryText(
                    text = stringResource(id = R.string.breakout_assign_no_unassigned_user),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                )
            }
        }

        // Control bar
        if (isInEditStatus) {
            // The control bar is composed only in edit mode.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 12.dp,
                        bottom = 12.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Select all
                WebexText.PrimaryText(
                    mainSessionHeaderInfo.selectAllLabel,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    enabled = mainSessionHeaderInfo.enableSelectAll,
                    isClickable = mainSessionHeaderInfo.enableSelectAll,
                    maxLines = 2,
                    onClick = {
                        model.onNotAssignedSelectAll(!mainSessionHeaderInfo.checkedSelectAll)
                    }
                )

                // The move button appears only when the header makes it visible, and it stays
                // disabled while moveToSessionButton.enable is false.
                if (mainSessionHeaderInfo.moveToSessionButton.visible) {
                    Box(contentAlignment = Alignment.TopStart) {
                        // Move to session button
                        WebexText.PrimaryText(
                            mainSessionHeaderInfo.moveToSessionButton.title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            isClickable = mainSessionHeaderInfo.moveToSessionButton.enable,
                            enabled = mainSessionHeaderInfo.moveToSessionButton.enable,
                            onClick = { expanded = true }
                        )

                        // Menu
                        WebexPopupMenu.PrimaryPopupMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false }
                        ) {
                            // The move list is read when the popup content composes, so it shows
                            // the sessions current at that moment.
                            val moveList = model.getMoveList()

                            // Each session entry moves the checked users to that session id and
                            // closes the popup.
                            for (session in moveList.sessionList) {
                                WebexPopupMenuItem.PrimaryPopupMenuItem(
                                    onClick = {
                                        model.moveTo(session.sessionId)
                                        expanded = false
                                    },
                                    content = {
                                        WebexText.PrimaryText(session.name)
                                    }
                                )
                            }

                            // The new-session entry calls moveTo with null, the value this file
                            // uses for a new session.
                            if (moveList.newBreakoutButton.visible) {
                                WebexPopupMenuItem.PrimaryPopupMenuItem(
                                    onClick = {
                                        model.moveTo(null)
                                        expanded = false
                                    },
                                    content = {
                                        WebexText.PrimaryText(moveList.newBreakoutButton.title)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
