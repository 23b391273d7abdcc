/*
 * Gives Koin a custom background view model that wraps the ICustomBackgroundViewModel resolved
 * from the requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICustomBackgroundViewModel
import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomBackgroundViewModelDefinition : Function2<Scope, ParametersHolder, CustomBackgroundViewModel> {
    /**
     * Each invocation creates a new instance, and resolution fails when the scope has no binding
     * for the interface.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomBackgroundViewModel =
        CustomBackgroundViewModel(scope.get(ICustomBackgroundViewModel::class))
}
