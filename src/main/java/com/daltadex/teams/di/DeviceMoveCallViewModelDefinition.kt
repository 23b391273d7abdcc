/*
 * Builds a DeviceMoveCallViewModel around the IDeviceMoveCallViewModel resolved from the Koin
 * scope, and leaves injection parameters unused.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallViewModel
import com.daltadex.teams.ui.device.DeviceMoveCallViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceMoveCallViewModelDefinition : (Scope, ParametersHolder) -> DeviceMoveCallViewModel {
    /**
     * Each invocation constructs a separate instance.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = DeviceMoveCallViewModel(scope.get<IDeviceMoveCallViewModel>())
}
