/*
 * Koin definition that yields the device authorization view model, built on the scope's
 * CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceAuthorizationViewModelDefinition: (Scope, ParametersHolder) -> IDeviceAuthorizationViewModel
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IDeviceAuthorizationViewModel
    {
        // Koin throws if no CoreFramework definition can be reached from this scope.
        return createScfDeviceAuthorizationViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
