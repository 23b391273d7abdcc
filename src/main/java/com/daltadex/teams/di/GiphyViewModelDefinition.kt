/*
 * Builds a GiphyViewModel around the IGiphySearchViewModel resolved from the Koin scope, and
 * ignores parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModel
import com.daltadex.teams.ui.messages.giphy.GiphyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GiphyViewModelDefinition : (Scope, ParametersHolder) -> GiphyViewModel {
    /**
     * The search interface is fetched from the scope at call time.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = GiphyViewModel(scope.get<IGiphySearchViewModel>())
}
