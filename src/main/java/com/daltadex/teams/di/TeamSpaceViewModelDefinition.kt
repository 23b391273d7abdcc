/*
 * Builds a TeamSpaceViewModel from an ITeamViewModel and an IConversationInfoViewModel, both
 * resolved from the same Koin scope, and ignores parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModel
import com.daltadex.teams.ui.spaces.TeamSpaceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TeamSpaceViewModelDefinition : (Scope, ParametersHolder) -> TeamSpaceViewModel {
    /**
     * The team view model is passed before the conversation info view model, and a failure to
     * resolve either one aborts construction.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TeamSpaceViewModel {
        return TeamSpaceViewModel(
            scope.get<ITeamViewModel>(),
            scope.get<IConversationInfoViewModel>()
        )
    }
}
