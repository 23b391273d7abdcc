/*
 * Emits the PMR card buttons for meetings with messaging: start, join, schedule, then one message
 * button. No Row or Column is declared here, so the caller's layout decides how these calls in
 * this order are arranged.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

@Composable
@Suppress("LongParameterList")
fun MeetingAndMessagingOnlyPmrCardButtons(
    isWebexCalendarEnabled: Boolean,
    cobrandingColors: ButtonJoinColors,
    onStartBtnClick: () -> Unit,
    onScheduleBtnClick: () -> Unit,
    onJoinBtnClick: () -> Unit,
    onCreateSpaceBtnClick: () -> Unit,
    onCreateTeamsBtnClick: () -> Unit,
    onSendDirectMessageBtnClick: () -> Unit
) {
    StartButtonWithLabel(cobrandingColors, onStartBtnClick)

    JoinButtonWithLabel(cobrandingColors, onJoinBtnClick)

    ScheduleButtonWithLabel(isWebexCalendarEnabled, cobrandingColors, onScheduleBtnClick)

    // All three creation callbacks go to this single message button, which gets no cobranding
    // colors.
    MessageButtonWithLabel(
        onCreateSpaceBtnClick,
        onCreateTeamsBtnClick,
        onSendDirectMessageBtnClick)
}
