/*
 * Wraps the scope's IRosterViewModel in a new RosterViewModel whenever Koin invokes this
 * definition.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IRosterViewModel
import com.daltadex.teams.ui.roster.RosterViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RosterViewModelFactory : (Scope, ParametersHolder) -> RosterViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): RosterViewModel {
        return RosterViewModel(
            viewModel.get<IRosterViewModel>()
        )
    }
}
