/*
 * Supplies Koin with the lobby participant list view model by passing the scope's CoreFramework to
 * createScfLobbyParticipantListViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LobbyParticipantListViewModelFactory : (Scope, ParametersHolder) -> ILobbyParticipantListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ILobbyParticipantListViewModel {
        // Koin throws here if CoreFramework cannot be resolved from this scope.
        val coreFramework = scope.get<CoreFramework>()
        return createScfLobbyParticipantListViewModel(coreFramework)
    }
}
