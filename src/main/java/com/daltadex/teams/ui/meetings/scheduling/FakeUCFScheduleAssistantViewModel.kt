/*
 * Implements IScheduleAssistantViewModel with register and unregister as no-ops, so the callback
 * passed in is discarded.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModelCallback

class FakeUCFScheduleAssistantViewModel : IScheduleAssistantViewModel() {
    override fun register(iCallback: IScheduleAssistantViewModelCallback) {}
    override fun unregister() {}
}
