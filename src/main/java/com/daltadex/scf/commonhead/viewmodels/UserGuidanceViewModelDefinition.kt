/*
 * Builds the user guidance view model for Koin from the CoreFramework in scope.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserGuidanceViewModelDefinition: (Scope, ParametersHolder) -> IUserGuidanceViewModel
{
    // The factory's return type is inferred and must satisfy IUserGuidanceViewModel.
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        createScfUserGuidanceViewModel(
            coreFramework = scope.get<CoreFramework>()
        )
}
