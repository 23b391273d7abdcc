/*
 * Builds the device error view model for Koin from two scope lookups: the shared
 * IDeviceErrorViewModel and a PermissionsHelperV2.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceErrorViewModel
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.ui.device.DeviceErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceErrorViewModelDefinition : Function2<Scope, ParametersHolder, DeviceErrorViewModel> {
    /**
     * Arguments are resolved left to right, so a missing IDeviceErrorViewModel binding fails
     * before the helper is looked up.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceErrorViewModel =
        DeviceErrorViewModel(scope.get(IDeviceErrorViewModel::class), scope.get<PermissionsHelperV2>())
}
