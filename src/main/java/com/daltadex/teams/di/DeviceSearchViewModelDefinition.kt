/*
 * Creates a DeviceSearchViewModel for Koin, wrapping the IDeviceSearchViewModel that the calling
 * scope resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceSearchViewModel
import com.daltadex.teams.ui.device.DeviceSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [DeviceSearchViewModel].
 *
 */
internal object DeviceSearchViewModelDefinition : Function2<Scope, ParametersHolder, DeviceSearchViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceSearchViewModel {
        // Koin throws here if the scope has no IDeviceSearchViewModel definition, and the
        // parameters go unused.
        return DeviceSearchViewModel(scope.get<IDeviceSearchViewModel>())
    }
}
