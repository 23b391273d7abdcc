/*
 * Builds the lobby view model for Koin. It resolves CoreFramework from the scope, and the params
 * argument plays no part.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LobbyViewModelFactory : Function2<Scope, ParametersHolder, ILobbyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ILobbyViewModel {
        val core: CoreFramework = scope.get()
        // Construction itself is left to createScfLobbyViewModel.
        return createScfLobbyViewModel(core)
    }
}
