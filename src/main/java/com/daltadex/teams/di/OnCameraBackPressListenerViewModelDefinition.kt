/*
 * Gives Koin an OnCameraBackPressListenerViewModel that takes no dependencies, so the scope is
 * never queried.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.camera.OnCameraBackPressListenerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnCameraBackPressListenerViewModelDefinition :
    Function2<Scope, ParametersHolder, OnCameraBackPressListenerViewModel> {
    /**
     * A new instance is built every time Koin invokes this definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnCameraBackPressListenerViewModel =
        OnCameraBackPressListenerViewModel()
}
