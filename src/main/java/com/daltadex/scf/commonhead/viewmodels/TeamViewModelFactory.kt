/*
 * Builds the team view model for Koin. It resolves CoreFramework from the requesting scope and
 * passes it to createScfTeamViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TeamViewModelFactory : Function2<Scope, ParametersHolder, ITeamViewModel> {
    /**
     * The params argument is never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ITeamViewModel {
        val core: CoreFramework = scope.get()
        return createScfTeamViewModel(core)
    }
}
