package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.appshared.ui.calls.incall.moremenu.CallControlViewModel
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.VideoBackgroundViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel

/**
 * The in-call view models the more menu handler reads from its host fragment.
 */
interface InCallViewModelProvider {
    val callControlViewModel: CallControlViewModel
    val addPeopleViewModel: AddPeopleViewModel
    val videoBackgroundViewModel: VideoBackgroundViewModel
    val sharedBreakoutSessionViewModel: BreakoutSessionViewModel
    val settingsViewModel: SettingsViewModel
    val callingViewModel: CallingViewModel
}
