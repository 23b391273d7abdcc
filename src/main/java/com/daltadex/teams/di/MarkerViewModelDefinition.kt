/*
 * Builds a MarkerViewModel from two dependencies resolved in the Koin scope, first
 * IMarkerViewModel and then MobileSettingsViewModel, both unqualified and without parameters; if
 * either lookup fails, Koin throws and nothing is built.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMarkerViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.messages.MarkerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkerViewModelDefinition : Function2<Scope, ParametersHolder, MarkerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarkerViewModel = MarkerViewModel(
        scope.get(IMarkerViewModel::class, null, null),
        scope.get(MobileSettingsViewModel::class, null, null),
    )
}
