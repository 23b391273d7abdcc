/*
 * Builds a DeviceListViewModel for Koin by fetching IDeviceListsViewModel from the given scope,
 * unqualified and without parameters, and passing it as the only constructor argument.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceListsViewModel
import com.daltadex.teams.ui.device.DeviceListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceListViewModelDefinition : Function2<Scope, ParametersHolder, DeviceListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceListViewModel = DeviceListViewModel(
        scope.get(IDeviceListsViewModel::class, null, null),
    )
}
