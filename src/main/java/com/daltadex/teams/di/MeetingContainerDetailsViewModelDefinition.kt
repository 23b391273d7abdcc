/*
 * Builds the meeting container details view model for Koin from the shared
 * IMeetingContainerDetailsViewModel and the concrete MobileSettingsViewModel, both resolved from
 * the requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingContainerDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.meetingcontent.MeetingContainerDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingContainerDetailsViewModelDefinition :
    Function2<Scope, ParametersHolder, MeetingContainerDetailsViewModel> {
    /**
     * Lookups run in argument order, so a missing details binding fails before the settings view
     * model is resolved, and each call builds a new wrapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeetingContainerDetailsViewModel =
        MeetingContainerDetailsViewModel(
            scope.get(IMeetingContainerDetailsViewModel::class),
            scope.get<MobileSettingsViewModel>()
        )
}
