/*
 * Creates a SearchViewModel for Koin around the ISearchViewModel resolved from the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [SearchViewModel].
 */
internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchViewModel {
        // Parameters are ignored, and Koin throws if ISearchViewModel cannot be resolved.
        return SearchViewModel(scope.get<ISearchViewModel>())
    }
}
