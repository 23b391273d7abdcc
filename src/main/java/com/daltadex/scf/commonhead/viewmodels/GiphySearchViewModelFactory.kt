/*
 * Builds the GIF-search view model for Koin. It takes the CoreFramework from the given scope and
 * hands it to createScfGiphySearchViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GiphySearchViewModelFactory : Function2<Scope, ParametersHolder, IGiphySearchViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): IGiphySearchViewModel {
        // Lookup fails if the scope cannot supply CoreFramework.
        val core: CoreFramework = scope.get()
        return createScfGiphySearchViewModel(core)
    }
}
