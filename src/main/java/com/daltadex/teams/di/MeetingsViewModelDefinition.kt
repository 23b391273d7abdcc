/*
 * Creates a MeetingsViewModel for Koin around the IMeetingsViewModel resolved from the calling
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [MeetingsViewModel].
 *
 */
internal object MeetingsViewModelDefinition : Function2<Scope, ParametersHolder, MeetingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MeetingsViewModel {
        // Parameters are ignored, so callers cannot change the result through them.
        return MeetingsViewModel(scope.get<IMeetingsViewModel>())
    }
}
