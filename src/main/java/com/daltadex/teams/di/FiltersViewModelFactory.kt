/*
 * Resolves an IFiltersViewModel from the Koin scope and wraps it in a new FiltersViewModel each
 * time this definition is invoked.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IFiltersViewModel
import com.daltadex.teams.ui.filters.FiltersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FiltersViewModelFactory : (Scope, ParametersHolder) -> FiltersViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): FiltersViewModel {
        return FiltersViewModel(
            viewModel.get<IFiltersViewModel>(),
        )
    }
}
