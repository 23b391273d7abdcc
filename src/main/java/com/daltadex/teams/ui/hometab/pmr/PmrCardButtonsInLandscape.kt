/*
 * Emits the Pmr card's landscape buttons in a fixed order: start, join, schedule, message, call.
 * Only the first three receive the cobranding colors.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

@Composable
fun PmrCardInLandscape(isWebexCalendarEnabled: Boolean, cobrandingColors: ButtonJoinColors, onStartBtnClick: () -> Unit, onScheduleBtnClick: () -> Unit,
                       onJoinBtnClick: () -> Unit, onStartCallBtnClick: () -> Unit, onCreateSpaceBtnClick: () -> Unit, onCreateTeamsBtnClick: () -> Unit,
                       onSendDirectMessageBtnClick: () -> Unit) {
    StartButtonWithLabel(cobrandingColors, onStartBtnClick)

    JoinButtonWithLabel(cobrandingColors, onJoinBtnClick)

    // The calendar flag is passed only to the schedule button.
    ScheduleButtonWithLabel(isWebexCalendarEnabled, cobrandingColors, onScheduleBtnClick)

    // All three create and send callbacks go to this one button.
    MessageButtonWithLabel(onCreateSpaceBtnClick, onCreateTeamsBtnClick, onSendDirectMessageBtnClick)

    CallButtonWithLabel(onStartCallBtnClick)
}
