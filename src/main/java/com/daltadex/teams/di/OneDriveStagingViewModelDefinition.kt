/*
 * Koin definition that simply constructs an OneDriveStagingViewModel, with no dependencies drawn
 * from the scope or parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.ecm.OneDriveStagingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OneDriveStagingViewModelDefinition : (Scope, ParametersHolder) -> OneDriveStagingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OneDriveStagingViewModel {
        return OneDriveStagingViewModel()
    }
}
