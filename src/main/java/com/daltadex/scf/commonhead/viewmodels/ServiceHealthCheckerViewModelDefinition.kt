/*
 * Koin factory for the service health checker view model, using CoreFramework from the requesting
 * scope.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceHealthCheckerViewModelDefinition: (Scope, ParametersHolder) -> IServiceHealthCheckerViewModel
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IServiceHealthCheckerViewModel
    {
        // The result depends only on the resolved CoreFramework.
        return createScfServiceHealthCheckerViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
