/*
 * Emits only the three meeting buttons of the PMR card, start, join and schedule, in that order,
 * passing each its callback unchanged.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

@Composable
fun MeetingOnlyPmrCardButtons(
    isWebexCalendarEnabled: Boolean,
    cobrandingColors: ButtonJoinColors,
    onStartBtnClick: () -> Unit,
    onScheduleBtnClick: () -> Unit,
    onJoinBtnClick: () -> Unit
) {
    StartButtonWithLabel(cobrandingColors, onStartBtnClick)
    JoinButtonWithLabel(cobrandingColors, onJoinBtnClick)
    // Only the schedule button receives the calendar flag.
    ScheduleButtonWithLabel(isWebexCalendarEnabled, cobrandingColors, onScheduleBtnClick)
}
