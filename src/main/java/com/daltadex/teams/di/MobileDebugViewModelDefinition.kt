/*
 * Wraps the scope's IMobileDebugViewModel in a MobileDebugViewModel for Koin, ignoring any passed
 * parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMobileDebugViewModel
import com.daltadex.teams.ui.settings.MobileDebugViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileDebugViewModelDefinition : (Scope, ParametersHolder) -> MobileDebugViewModel {
    /**
     * There is exactly one scope lookup, and a missing definition makes Koin throw.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MobileDebugViewModel = MobileDebugViewModel(scope.get<IMobileDebugViewModel>())
}
