/*
 * Builds a CallHistoryDetailsViewModel around the ICallHistoryDetailsViewModel resolved from the
 * Koin scope passed in. The object has the same function type as a Koin definition, so it can be
 * registered directly.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallHistoryDetailsViewModel
import com.daltadex.teams.ui.calls.callhistory.CallHistoryDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallHistoryDetailsViewModelFactory : (Scope, ParametersHolder) -> CallHistoryDetailsViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): CallHistoryDetailsViewModel {
        return CallHistoryDetailsViewModel(
            viewModel.get<ICallHistoryDetailsViewModel>()
        )
    }
}
