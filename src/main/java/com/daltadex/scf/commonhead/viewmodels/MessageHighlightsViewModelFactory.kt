/*
 * Supplies an IMessageHighlightsViewModel to Koin, built from the scope's CoreFramework; since
 * parameters are ignored, every request yields a view model configured the same way.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageHighlightsViewModelFactory : Function2<Scope, ParametersHolder, IMessageHighlightsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IMessageHighlightsViewModel =
        createScfMessageHighlightsViewModel(scope.get(CoreFramework::class))
}
