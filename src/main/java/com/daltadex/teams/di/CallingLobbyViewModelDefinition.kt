/*
 * Creates a CallingLobbyViewModel for Koin around the ILobbyViewModel resolved from the calling
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ILobbyViewModel
import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [CallingLobbyViewModel].
 *
 */
internal object CallingLobbyViewModelDefinition : Function2<Scope, ParametersHolder, CallingLobbyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallingLobbyViewModel {
        // Koin's get throws if the scope cannot resolve ILobbyViewModel, and the parameters are
        // ignored.
        return CallingLobbyViewModel(scope.get<ILobbyViewModel>())
    }
}
