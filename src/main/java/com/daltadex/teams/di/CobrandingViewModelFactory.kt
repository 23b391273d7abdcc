/*
 * Koin definition that builds CobrandingViewModel, resolving its single constructor dependency
 * from the scope by the parameter's declared type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CobrandingViewModelFactory : Function2<Scope, ParametersHolder, CobrandingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CobrandingViewModel =
        CobrandingViewModel(scope.get())
}
