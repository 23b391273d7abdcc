/*
 * Constructs a DeviceActivationCodeViewModel for Koin around the IDeviceActivationCodeViewModel
 * found in the supplied scope; the parameters holder is unused.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceActivationCodeViewModel
import com.daltadex.teams.ui.settings.device.DeviceActivationCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceActivationCodeViewModelDefinition : (Scope, ParametersHolder) -> DeviceActivationCodeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceActivationCodeViewModel {
        // Lookup is by class, so whichever binding of that interface the scope resolves is used.
        return DeviceActivationCodeViewModel(scope.get(IDeviceActivationCodeViewModel::class))
    }
}
