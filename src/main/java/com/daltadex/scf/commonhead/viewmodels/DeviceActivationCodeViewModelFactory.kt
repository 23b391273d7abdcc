/*
 * Supplies Koin with the device-activation-code view model by passing the scope's CoreFramework to
 * createScfDeviceActivationCodeViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceActivationCodeViewModelFactory :
    (Scope, ParametersHolder) -> IDeviceActivationCodeViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): IDeviceActivationCodeViewModel {
        // Only CoreFramework is taken from Koin, and params are never read, so any parameters
        // given at injection have no effect.
        val coreFramework = scope.get<CoreFramework>()
        return createScfDeviceActivationCodeViewModel(coreFramework)
    }
}
