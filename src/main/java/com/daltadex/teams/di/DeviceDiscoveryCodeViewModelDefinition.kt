/*
 * Builds a DeviceDiscoveryCodeViewModel for Koin from the IDeviceDiscoveryCodeViewModel resolved
 * in the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceDiscoveryCodeViewModel
import com.daltadex.teams.ui.device.DeviceDiscoveryCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceDiscoveryCodeViewModelDefinition :
    Function2<Scope, ParametersHolder, DeviceDiscoveryCodeViewModel> {
    /**
     * The ParametersHolder is ignored because the single dependency comes from scope lookup, so
     * this definition needs no runtime arguments.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        DeviceDiscoveryCodeViewModel(scope.get<IDeviceDiscoveryCodeViewModel>())

}
