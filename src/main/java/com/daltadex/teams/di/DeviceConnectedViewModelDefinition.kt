/*
 * Koin definition that returns a DeviceConnectedViewModel built on the scope's
 * IDeviceConnectedViewModel, with parameters ignored.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceConnectedViewModel
import com.daltadex.teams.ui.device.DeviceConnectedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceConnectedViewModelDefinition : (Scope, ParametersHolder) -> DeviceConnectedViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceConnectedViewModel {
        // A new instance is built on each call; Koin throws if the dependency is absent.
        return DeviceConnectedViewModel(scope.get(IDeviceConnectedViewModel::class))
    }
}
