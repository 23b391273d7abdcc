/*
 * Builds a FoldableSupportViewModel for Koin, taking nothing from the scope or the parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.incall.fold.FoldableSupportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FoldableSupportViewModelDefinition :
    Function2<Scope, ParametersHolder, FoldableSupportViewModel> {
    /**
     * Each call returns a fresh instance, and no dependencies are resolved.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = FoldableSupportViewModel()
}
