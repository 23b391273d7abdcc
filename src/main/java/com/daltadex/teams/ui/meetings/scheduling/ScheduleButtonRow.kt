/*
 * Composable row content that shows a schedule button only when the scheduler is not shown as a
 * dialog. The button is enabled while the subject text is neither empty nor blank. A click
 * schedules the meeting and then runs the same close-or-navigate-up choice as
 * CloseOrNavigateUpAction.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid

internal class ScheduleButtonRow(
    private val fragment: MeetingSchedulerFragment,
    private val subjectText: TextFieldValue,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // In dialog mode this row emits nothing.
        if (!fragment.isShowAsDialog) {
            // subjectText is fixed when this object is built, so the enabled state follows the
            // value given at construction.
            ScheduleButton(
                text = fragment.meetingSchedulerData.scheduleButtonText,
                enabled = subjectText.text.isNotEmptyOrBlank(),
                onClick = {
                    fragment.meetingSchedulerVM.scheduleMeeting()
                    if (!isValidUuid(fragment.args.conversationId)
                        && !fragment.meetingSchedulerData.isMeetingUpdate
                    ) {
                        (fragment.activity as? TeamsActivity)?.closePane()
                        // The pane closes before navigating up only for a non-UUID conversation id
                        // on a new meeting.
                        fragment.handleNavigateUp()
                    } else {
                        fragment.handleNavigateUp()
                    }
                },
            )
        }
    }
}
