/*
 * Koin factory for the call pickup view model, fed by the scope's CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallPickupViewModelDefinition: (Scope, ParametersHolder) -> ICallPickupViewModel
{
    // The returned instance is determined solely by the resolved CoreFramework.
    override fun invoke(scope: Scope, parameters: ParametersHolder): ICallPickupViewModel
    {
        return createScfCallPickupViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
