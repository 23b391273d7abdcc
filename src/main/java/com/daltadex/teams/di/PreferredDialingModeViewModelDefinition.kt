/*
 * Creates the preferred dialing mode settings view model for Koin, handing it the
 * IPreferredDialingModeViewModel that the requesting scope resolves.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IPreferredDialingModeViewModel
import com.daltadex.teams.ui.settings.calls.PreferredDialingModeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because this is a Function2 object, it can be passed wherever Koin expects a definition taking a
 * scope and parameters.
 */
object PreferredDialingModeViewModelDefinition : Function2<Scope, ParametersHolder, PreferredDialingModeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PreferredDialingModeViewModel {
        return PreferredDialingModeViewModel(
            scope.get<IPreferredDialingModeViewModel>()
        )
    }
}
