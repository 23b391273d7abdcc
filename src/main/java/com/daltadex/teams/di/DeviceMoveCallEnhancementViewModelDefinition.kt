/*
 * Builds a DeviceMoveCallEnhancementViewModel around the IDeviceMoveCallEnhancementViewModel
 * resolved from the Koin scope, and ignores injection parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallEnhancementViewModel
import com.daltadex.teams.ui.device.DeviceMoveCallEnhancementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceMoveCallEnhancementViewModelDefinition : (Scope, ParametersHolder) -> DeviceMoveCallEnhancementViewModel {
    /**
     * If the interface has no binding in the scope, the call fails at resolution time.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = DeviceMoveCallEnhancementViewModel(scope.get<IDeviceMoveCallEnhancementViewModel>())
}
