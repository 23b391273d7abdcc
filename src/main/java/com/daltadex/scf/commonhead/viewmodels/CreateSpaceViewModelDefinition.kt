/*
 * Builds the create-space view model for Koin using the CoreFramework resolved from the scope.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateSpaceViewModelDefinition: (Scope, ParametersHolder) -> ICreateSpaceViewModel
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): ICreateSpaceViewModel
    {
        // Resolution happens on each call, not when the object is loaded.
        return createScfCreateSpaceViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
