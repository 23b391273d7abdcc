/*
 * Builds a DeviceTokenDiscoveryViewModel for Koin around the IDeviceTokenDiscoveryViewModel
 * resolved in the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceTokenDiscoveryViewModel
import com.daltadex.teams.ui.device.DeviceTokenDiscoveryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceTokenDiscoveryViewModelDefinition :
    Function2<Scope, ParametersHolder, DeviceTokenDiscoveryViewModel> {
    /**
     * The dependency is looked up on every call, so the wrapped instance keeps whatever lifetime
     * its own Koin definition declares.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = DeviceTokenDiscoveryViewModel(scope.get<IDeviceTokenDiscoveryViewModel>())

}
