/*
 * Defines a MeetingScheduleViewModel built over an empty anonymous MAMApplication and an
 * IMeetingScheduleViewModel with nothing overridden.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.microsoft.intune.mam.client.app.MAMApplication
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel

internal class FakeScheduleMeetingViewModel : MeetingScheduleViewModel(
    object : MAMApplication() {},
    object : IMeetingScheduleViewModel() {}
)
