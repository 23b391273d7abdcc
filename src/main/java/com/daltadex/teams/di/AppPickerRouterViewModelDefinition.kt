/*
 * Koin definition that constructs a new AppPickerRouterViewModel on every invocation; it consults
 * neither the scope nor the parameters holder.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.embeddedapps.AppPickerRouterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppPickerRouterViewModelDefinition : (Scope, ParametersHolder) -> AppPickerRouterViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppPickerRouterViewModel {
        return AppPickerRouterViewModel()
    }
}
