/*
 * Emits the PMR card buttons for meetings with calling: start, join, schedule, then call. Each
 * button gets its callback as passed, and the composable holds no state of its own.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

@Composable
@Suppress("LongParameterList")
fun MeetingAndCallingOnlyPmrCardButtons(
    isWebexCalendarEnabled: Boolean,
    cobrandingColors: ButtonJoinColors,
    onStartBtnClick: () -> Unit,
    onScheduleBtnClick: () -> Unit,
    onJoinBtnClick: () -> Unit,
    onStartCallBtnClick: () -> Unit
) {
    StartButtonWithLabel(cobrandingColors, onStartBtnClick)
    JoinButtonWithLabel(cobrandingColors, onJoinBtnClick)
    ScheduleButtonWithLabel(isWebexCalendarEnabled, cobrandingColors, onScheduleBtnClick)
    // The call button is the only one here that takes no cobranding colors.
    CallButtonWithLabel(onStartCallBtnClick)
}
