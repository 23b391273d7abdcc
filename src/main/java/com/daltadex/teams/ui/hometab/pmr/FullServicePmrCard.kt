/*
 * Lays out a card's action buttons as two rows emitted side by side, so the caller's layout
 * decides how they stack. The first row spreads start, join and schedule buttons across the width.
 * The second row splits its width between a message pill and a call pill. Click callbacks pass
 * straight through, and no state is held.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.hometab.pmr.model.PmrCardRecord
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors

@Composable
fun FullServicePmrCardButtons(
    pmrCardRecord: PmrCardRecord,
    cobrandingColors: ButtonJoinColors,
    onStartBtnClick: () -> Unit,
    onScheduleBtnClick: () -> Unit,
    onJoinBtnClick: () -> Unit,
    onStartCallBtnClick: () -> Unit,
    onCreateSpaceBtnClick: () -> Unit,
    onCreateTeamsBtnClick: () -> Unit,
    onSendDirectMessageBtnClick: () -> Unit,
) {
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        StartButtonWithLabel(cobrandingColors, onStartBtnClick)
        JoinButtonWithLabel(cobrandingColors, onJoinBtnClick)
        // The calendar flag is the only field of the record read here.
        ScheduleButtonWithLabel(pmrCardRecord.isWebexCalendarEnabled, cobrandingColors, onScheduleBtnClick)
    }

    // The 16dp end padding makes this row narrower than the first row.
    Row(
        modifier = Modifier
            .padding(end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Both boxes use weight 1f, so they split the row equally, and the 4dp inner paddings
        // leave an 8dp gap between them.
        Box(
            modifier = Modifier
                .padding(end = 4.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart

        ) {
            MessagePillWithLabel(onCreateSpaceBtnClick, onCreateTeamsBtnClick, onSendDirectMessageBtnClick)
        }
        Box(
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            CallPillWithLabel(onStartCallBtnClick)
        }
    }
}
