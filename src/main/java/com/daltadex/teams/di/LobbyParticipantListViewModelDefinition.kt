/*
 * Creates a LobbyParticipantListViewModel for Koin around the ILobbyParticipantListViewModel
 * resolved from the calling scope, matching Koin's Scope-and-parameters definition signature.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ILobbyParticipantListViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants.LobbyParticipantListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [LobbyParticipantListViewModel].
 *
 */
internal object LobbyParticipantListViewModelDefinition : Function2<Scope, ParametersHolder, LobbyParticipantListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LobbyParticipantListViewModel {
        // Parameters are ignored, and Koin throws if the scope cannot resolve
        // ILobbyParticipantListViewModel.
        return LobbyParticipantListViewModel(scope.get<ILobbyParticipantListViewModel>())
    }
}
