/*
 * Koin definition for the marker view model, built from the scope's CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkerViewModelDefinition: (Scope, ParametersHolder) -> IMarkerViewModel
{
    // The return type is inferred and must conform to IMarkerViewModel.
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        createScfMarkerViewModel(
            coreFramework = scope.get<CoreFramework>()
        )
}
