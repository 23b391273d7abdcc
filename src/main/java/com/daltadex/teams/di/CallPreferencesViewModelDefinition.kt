/*
 * Builds the call preferences settings view model for Koin. It resolves the
 * ICallPreferencesViewModel from the requesting scope and wraps it.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallPreferencesViewModel
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallPreferencesViewModelDefinition : Function2<Scope, ParametersHolder, CallPreferencesViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CallPreferencesViewModel {
        // Koin fails here if the scope cannot supply an ICallPreferencesViewModel.
        return CallPreferencesViewModel(
            scope.get<ICallPreferencesViewModel>()
        )
    }
}
