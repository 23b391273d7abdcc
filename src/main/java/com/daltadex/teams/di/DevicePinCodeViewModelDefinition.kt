/*
 * Koin definition that resolves the unqualified IDevicePinCodeViewModel from the scope and wraps
 * it in a new DevicePinCodeViewModel on each call, leaving the ParametersHolder unread.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDevicePinCodeViewModel
import com.daltadex.teams.ui.device.DevicePinCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DevicePinCodeViewModelDefinition : Function2<Scope, ParametersHolder, DevicePinCodeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DevicePinCodeViewModel = DevicePinCodeViewModel(
        scope.get(IDevicePinCodeViewModel::class, null, null),
    )
}
