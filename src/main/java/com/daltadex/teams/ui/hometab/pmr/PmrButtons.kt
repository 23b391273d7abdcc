/*
 * Builds the row of action buttons on the personal meeting room card in the home tab, plus the
 * message-action popup they share. PmrCardButtons picks a landscape or portrait arrangement and
 * passes every click callback through unchanged. The public button-with-label and pill composables
 * are the pieces those arrangements place. Filled join-style buttons take the cobranding colors,
 * while outlined buttons and pills use theme colors. Each message entry point holds its own
 * remembered MessageMenuState and opens it by setting isExpanded, and MessagePopupMenu's items
 * close the menu through handleMessageActionClick before running the chosen callback.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.hometab.pmr.model.MessageMenuState
import com.daltadex.teams.ui.hometab.pmr.model.PmrCardRecord
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

/**
 * Entry point for the button area; apart from choosing a layout, it only forwards the record, the
 * colors and all seven callbacks in the same order.
 */
@Composable
fun PmrCardButtons(
    pmrCardRecord: PmrCardRecord,
    cobrandingColors: ButtonJoinColors,
    onStartBtnClick: () -> Unit,
    onScheduleBtnClick: () -> Unit,
    onJoinBtnClick: () -> Unit,
    onStartCallBtnClick: () -> Unit,
    onCreateSpaceBtnClick: () -> Unit,
    onCreateTeamsBtnClick: () -> Unit,
    onSendDirectMessageBtnClick: () -> Unit
) {
    // The Context is needed by isDualPane; because isInLandscape is checked first, the pane check
    // is skipped in portrait.
    val context = LocalContext.current
    // Landscape layout only applies on a single pane
    if (UIUtils.isInLandscape() && !OSUtils.isDualPane(context)) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // Landscape receives only the calendar flag from the record, whereas portrait below
            // receives the whole PmrCardRecord.
            PmrCardInLandscape(
                pmrCardRecord.isWebexCalendarEnabled,
                cobrandingColors,
                onStartBtnClick,
                onScheduleBtnClick,
                onJoinBtnClick,
                onStartCallBtnClick,
                onCreateSpaceBtnClick,
                onCreateTeamsBtnClick,
                onSendDirectMessageBtnClick
            )
        }
    } else {
        PmrCardInPortrait(
            pmrCardRecord,
            cobrandingColors,
            onStartBtnClick,
            onScheduleBtnClick,
            onJoinBtnClick,
            onStartCallBtnClick,
            onCreateSpaceBtnClick,
            onCreateTeamsBtnClick,
            onSendDirectMessageBtnClick
        )
    }
}

@Composable
fun StartButtonWithLabel(cobrandingColors: ButtonJoinColors, onStartBtnClick: () -> Unit) {
    // Merging descendants makes the button and its label one accessibility node, so the button's
    // content description is what gets announced; the label clears its own semantics in
    // PrmCardButtonLabel.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.semantics(mergeDescendants = true) {}) {
        PmrCardButton(
            cobrandingColors,
            R.drawable.ic_video_bold,
            stringResource(id = R.string.accessibility_pmr_start_button),
            onStartBtnClick
        )
        PrmCardButtonLabel(R.string.LS_Start)
    }
}

@Composable
fun JoinButtonWithLabel(cobrandingColors: ButtonJoinColors, onJoinBtnClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.semantics(mergeDescendants = true) {}) {
        PmrCardButton(
            cobrandingColors,
            R.drawable.ic_enter_room_bold,
            stringResource(id = R.string.accessibility_pmr_join_button),
            onJoinBtnClick
        )
        PrmCardButtonLabel(R.string.LS_Join)
    }
}

@Composable
fun ScheduleButtonWithLabel(
    isWebexCalendarEnabled: Boolean,
    cobrandingColors: ButtonJoinColors,
    onScheduleBtnClick: () -> Unit
) {
    // With the Webex calendar disabled nothing is emitted at all, so the surrounding arrangement
    // gets no empty slot for the schedule button.
    if (isWebexCalendarEnabled) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.semantics(mergeDescendants = true) {}) {
            PmrCardButton(
                cobrandingColors,
                R.drawable.ic_calendar_add_bold,
                stringResource(id = R.string.accessibility_pmr_schedule_button),
                onScheduleBtnClick
            )
            PrmCardButtonLabel(R.string.LS_Schedule)
        }
    }
}

@Composable
fun MessageButtonWithLabel(
    onCreateSpaceBtnClick: () -> Unit,
    onCreateTeamsBtnClick: () -> Unit,
    onSendDirectMessageBtnClick: () -> Unit
) {
    // remember keeps the same menu state across recompositions of this composable; each message
    // button instance owns its own state, so two message buttons on screen would open independent
    // menus.
    val menuOpenState = remember { MessageMenuState() }
    // Unlike the start, join and schedule columns, this column does not merge descendant
    // semantics, and neither does the call column below.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        PmrCardOutlineButton(
            R.drawable.ic_start_chat_bold,
            stringResource(id = R.string.accessibility_pmr_message_button)
        ) {
            // Clicking only sets the flag; the menu itself appears because MessagePopupMenu reads
            // isExpanded.
            menuOpenState.isExpanded = true
        }
        PrmCardButtonLabel(R.string.LS_Message)
    }
    // Emitted as a sibling of the Column rather than inside it, so the parent layout decides where
    // the popup's anchor box sits.
    MessagePopupMenu(
        menuOpenState,
        onCreateSpaceBtnClick,
        onCreateTeamsBtnClick,
        onSendDirectMessageBtnClick
    )
}

@Composable
fun CallButtonWithLabel(onStartCallBtnClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PmrCardOutlineButton(
            R.drawable.ic_dialpad_bold,
            stringResource(id = R.string.accessibility_pmr_call_button),
            onStartCallBtnClick
        )
        PrmCardButtonLabel(R.string.LS_Call)
    }
}

@Composable
fun MessagePillWithLabel(
    onCreateSpaceBtnClick: () -> Unit,
    onCreateTeamsBtnClick: () -> Unit,
    onSendDirectMessageBtnClick: () -> Unit
) {
    // Same open-menu pattern as MessageButtonWithLabel, but the trigger is a pill with its text
    // inside the button instead of a label below it.
    val menuOpenState = remember { MessageMenuState() }
    PmrPill(
        R.drawable.ic_start_chat_bold, R.string.LS_Message,
        stringResource(id = R.string.accessibility_pmr_message_button)
    ) {
        menuOpenState.isExpanded = true
    }
    MessagePopupMenu(
        menuOpenState,
        onCreateSpaceBtnClick,
        onCreateTeamsBtnClick,
        onSendDirectMessageBtnClick
    )
}

@Composable
fun CallPillWithLabel(onStartCallBtnClick: () -> Unit) {
    PmrPill(
        R.drawable.ic_dialpad_bold,
        R.string.LS_Call,
        stringResource(id = R.string.accessibility_pmr_call_button),
        onStartCallBtnClick
    )
}

/**
 * The label text is shown but removed from the accessibility tree; its 16 dp end padding matches
 * the buttons, so label and icon stay aligned within a column.
 */
@Composable
private fun PrmCardButtonLabel(stringResId: Int) {
    WebexText.PrimaryText(
        text = stringResource(id = stringResId),
        modifier = Modifier
            .padding(top = 4.dp, end = 16.dp)
            .clearAndSetSemantics {})
}

/**
 * Outlined secondary style, used for message and call, so these buttons never take the cobranding
 * colors.
 */
@Composable
private fun PmrCardOutlineButton(iconId: Int, accessibilityText: String, onClick: () -> Unit) {
    WebexButton.SecondaryOutlinedIconButton(
        onClick = onClick,
        icon = iconId,
        contentDescription = accessibilityText,
        modifier = Modifier.padding(end = 16.dp),
        size = WebexIconButtonSize.XX_LARGE
    )
}

/**
 * fillMaxSize lets the caller's layout decide the pill's size; the tint is fixed to the theme's
 * primary text color rather than cobranding.
 */
@Composable
private fun PmrPill(iconId: Int, text: Int, accessibilityText: String, onClick: () -> Unit) {
    WebexButton.SecondaryOutlinedButtonWithIcon(
        icon = iconId,
        contentDescription = accessibilityText,
        onClick = onClick,
        modifier = Modifier.fillMaxSize(),
        text = stringResource(id = text),
        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
    )
}

/**
 * The filled join-style button used for start, join and schedule, colored by the cobranding colors
 * passed down from PmrCardButtons.
 */
@Composable
private fun PmrCardButton(
    cobrandingColors: ButtonJoinColors,
    icon: Int,
    accessibilityText: String,
    onClick: () -> Unit
) {
    WebexButton.JoinIconButton(
        onClick = onClick,
        icon = icon,
        contentDescription = accessibilityText,
        modifier = Modifier.padding(end = 16.dp),
        size = WebexIconButtonSize.XX_LARGE,
        buttonJoinColors = cobrandingColors
    )
}

/**
 * One popup row: a leading icon of size 24 with a title, both taken from resource ids.
 */
@Composable
private fun MessageMenuAction(drawableId: Int, stringResId: Int, onClick: () -> Unit) {
    WebexPopupMenuItem.PrimaryPopupMenuItem(
        content = {
            WebexText.PrimaryTitleWithLeadingIcon(
                iconId = drawableId,
                iconSize = 24,
                titleText = stringResource(id = stringResId)
            )
        },
        onClick = onClick
    )
}

/**
 * Shared by the button and pill variants; the caller owns menuOpenState, and this composable both
 * reads it and resets it.
 */
@Composable
private fun MessagePopupMenu(
    menuOpenState: MessageMenuState,
    onCreateSpaceBtnClick: () -> Unit,
    onCreateTeamsBtnClick: () -> Unit,
    onSendDirectMessageBtnClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.border(
            BorderStroke(
                0.dp,
                WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal
            ),
            RoundedCornerShape(8.dp)
        )
    ) {
        // Any dismiss request clears the flag, so the next trigger click opens the menu again.
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = menuOpenState.isExpanded,
            onDismissRequest = { menuOpenState.isExpanded = false }) {
            // Items appear as create space, contact person, create team, which differs from the
            // callback parameter order; each item is wired to the callback that matches its label.
            MessageMenuAction(R.drawable.ic_chat_group_bold, R.string.LS_CreateSpaceAction) {
                handleMessageActionClick(menuOpenState, onCreateSpaceBtnClick)
            }
            MessageMenuAction(R.drawable.ic_chat_bold, R.string.LS_ContactPersonAction) {
                handleMessageActionClick(menuOpenState, onSendDirectMessageBtnClick)
            }
            MessageMenuAction(R.drawable.ic_webex_teams_new_bold, R.string.LS_CreateTeamAction) {
                handleMessageActionClick(menuOpenState, onCreateTeamsBtnClick)
            }
        }
    }
}

/**
 * Declared internal rather than private, so code elsewhere in the module can call it.
 */
internal fun handleMessageActionClick(
    menuOpenState: MessageMenuState,
    onClick: () -> Unit
) {
    // Closing first means the menu is already collapsed when the callback runs, even if the
    // callback navigates away or throws.
    menuOpenState.isExpanded = false
    onClick()
}
