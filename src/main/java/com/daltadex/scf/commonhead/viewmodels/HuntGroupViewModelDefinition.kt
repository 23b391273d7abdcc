/*
 * Koin factory creating the hunt group view model from the CoreFramework in the requesting scope.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HuntGroupViewModelDefinition: (Scope, ParametersHolder) -> IHuntGroupViewModel
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IHuntGroupViewModel
    {
        // A missing CoreFramework definition surfaces as a Koin exception here.
        return createScfHuntGroupViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
