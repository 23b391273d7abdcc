/*
 * Renders the portrait-mode button set for a PMR card, choosing one of four button layouts from
 * the record's messaging, calling and meeting permission flags. When all three are set, the whole
 * record goes to the full-service layout. Otherwise a padded, full-width row hosts at most one
 * reduced layout, and each reduced layout receives only the calendar flag, the colors and the
 * callbacks its services use. Callbacks are forwarded untouched, so the caller owns every click
 * action.
 */
package com.daltadex.teams.ui.hometab.pmr

import androidx.compose.foundation.layout.Arrangement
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
fun PmrCardInPortrait(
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
    val canMessage = pmrCardRecord.canMessage
    val canCall = pmrCardRecord.canCall
    val canMeet = pmrCardRecord.canMeet
    val canSchedule = pmrCardRecord.canSchedule
    val isWebexCalendarEnabled = pmrCardRecord.isWebexCalendarEnabled
    // Messaging, calling and meetings must all be set; canSchedule does not change which layout
    // is used.
    if (canMessage && canCall && canMeet) {
        FullServicePmrCardButtons(
            pmrCardRecord = pmrCardRecord,
            cobrandingColors = cobrandingColors,
            onStartBtnClick = onStartBtnClick,
            onScheduleBtnClick = onScheduleBtnClick,
            onJoinBtnClick = onJoinBtnClick,
            onStartCallBtnClick = onStartCallBtnClick,
            onCreateSpaceBtnClick = onCreateSpaceBtnClick,
            onCreateTeamsBtnClick = onCreateTeamsBtnClick,
            onSendDirectMessageBtnClick = onSendDirectMessageBtnClick
        )
    } else {
        // This fallback container is laid out even when no branch below matches, so a record with
        // meetings off still reserves the 20 dp top and 16 dp bottom padding, 36 dp of height in
        // total, with nothing inside.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 20.dp,
                    bottom = 16.dp
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {

            // Just the Meetings service
            if (!canMessage && !canCall && canMeet) {
                // The three conditions are mutually exclusive, so at most one layout is placed
                // here; for example canMessage = true, canCall = true, canMeet = false matches
                // none of them and leaves the row empty.
                MeetingOnlyPmrCardButtons(
                    isWebexCalendarEnabled = isWebexCalendarEnabled,
                    cobrandingColors = cobrandingColors,
                    onStartBtnClick = onStartBtnClick,
                    onScheduleBtnClick = onScheduleBtnClick,
                    onJoinBtnClick = onJoinBtnClick
                )
            }
            // Meetings and Calling services
            if (!canMessage && canCall && canMeet) {
                // Only the call callback is added here; the space, team and direct-message
                // callbacks are dropped because messaging is off in this branch.
                MeetingAndCallingOnlyPmrCardButtons(
                    isWebexCalendarEnabled = isWebexCalendarEnabled,
                    cobrandingColors = cobrandingColors,
                    onStartBtnClick = onStartBtnClick,
                    onScheduleBtnClick = onScheduleBtnClick,
                    onJoinBtnClick = onJoinBtnClick,
                    onStartCallBtnClick = onStartCallBtnClick
                )
            }
            // Meetings and Messaging services
            if (!canCall && canMessage && canMeet) {
                // Gets the three messaging callbacks but not onStartCallBtnClick, since calling is
                // off in this branch.
                MeetingAndMessagingOnlyPmrCardButtons(
                    isWebexCalendarEnabled = isWebexCalendarEnabled,
                    cobrandingColors = cobrandingColors,
                    onStartBtnClick = onStartBtnClick,
                    onScheduleBtnClick = onScheduleBtnClick,
                    onJoinBtnClick = onJoinBtnClick,
                    onCreateSpaceBtnClick = onCreateSpaceBtnClick,
                    onCreateTeamsBtnClick = onCreateTeamsBtnClick,
                    onSendDirectMessageBtnClick = onSendDirectMessageBtnClick
                )
            }
        }
    }
}
