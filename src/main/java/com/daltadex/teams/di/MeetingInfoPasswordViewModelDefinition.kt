/*
 * Gives Koin a meeting info password view model that wraps the IWebexMeetingInfoPasswordViewModel
 * resolved from the requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IWebexMeetingInfoPasswordViewModel
import com.daltadex.teams.ui.joinmeeting.MeetingInfoPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingInfoPasswordViewModelDefinition :
    Function2<Scope, ParametersHolder, MeetingInfoPasswordViewModel> {
    /**
     * Each call constructs a new wrapper, and resolution throws if the interface has no reachable
     * binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeetingInfoPasswordViewModel =
        MeetingInfoPasswordViewModel(scope.get(IWebexMeetingInfoPasswordViewModel::class))
}
