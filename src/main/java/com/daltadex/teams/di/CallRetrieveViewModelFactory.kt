/*
 * Supplies a CallRetrieveViewModel that wraps the ICallRetrieveViewModel resolved from the calling
 * scope. Each invocation constructs a new wrapper, and a failed lookup raises Koin's exception
 * instead of returning null.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallRetrieveViewModel
import com.daltadex.teams.ui.calls.callretrieve.CallRetrieveViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallRetrieveViewModelFactory : (Scope, ParametersHolder) -> CallRetrieveViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): CallRetrieveViewModel {
        return CallRetrieveViewModel(
            viewModel.get<ICallRetrieveViewModel>()
        )
    }
}
