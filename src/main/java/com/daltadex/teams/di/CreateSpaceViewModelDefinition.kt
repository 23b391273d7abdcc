/*
 * Koin definition that wraps the scope's ICreateSpaceViewModel in a new CreateSpaceViewModel,
 * ignoring any parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateSpaceViewModelDefinition : (Scope, ParametersHolder) -> CreateSpaceViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateSpaceViewModel {
        // Throws if ICreateSpaceViewModel cannot be resolved.
        return CreateSpaceViewModel(scope.get(ICreateSpaceViewModel::class))
    }
}
