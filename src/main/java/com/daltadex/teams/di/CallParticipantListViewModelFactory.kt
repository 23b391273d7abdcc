/*
 * Creates a CallParticipantListViewModel from two dependencies looked up in the given Koin scope:
 * the participant list view model and the per-entry view model.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModel
import com.daltadex.scf.commonhead.viewmodels.IParticipantListEntryViewModel
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallParticipantListViewModelFactory : (Scope, ParametersHolder) -> CallParticipantListViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): CallParticipantListViewModel {
        // The arguments are resolved left to right, so if the list lookup throws, the entry lookup
        // never runs and nothing is constructed.
        return CallParticipantListViewModel(
            viewModel.get<ICallParticipantListViewModel>(),
            viewModel.get<IParticipantListEntryViewModel>()
        )
    }
}
