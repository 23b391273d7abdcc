/*
 * Creates the call-back view model for Koin, wiring in CoreFramework from the scope.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallBackViewModelDefinition: (Scope, ParametersHolder) -> ICallBackViewModel
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): ICallBackViewModel
    {
        // Fails with a Koin resolution error if CoreFramework is absent from the scope.
        return createScfCallBackViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
