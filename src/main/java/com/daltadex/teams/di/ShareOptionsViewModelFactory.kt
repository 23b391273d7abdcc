/*
 * Resolves the IMobileShareOptionsViewModel from the given scope and wraps it in a new
 * ShareOptionsViewModel on each call.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMobileShareOptionsViewModel
import com.daltadex.teams.ui.calls.incall.ShareOptionsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShareOptionsViewModelFactory : (Scope, ParametersHolder) -> ShareOptionsViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): ShareOptionsViewModel {
        return ShareOptionsViewModel(
            viewModel.get<IMobileShareOptionsViewModel>()
        )
    }
}
