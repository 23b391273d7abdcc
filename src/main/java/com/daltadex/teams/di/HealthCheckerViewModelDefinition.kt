/*
 * Builds a HealthCheckerViewModel from the IServiceHealthCheckerViewModel that the Koin scope
 * resolves without qualifier or parameters; anything passed in the ParametersHolder is ignored.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModel
import com.daltadex.teams.ui.settings.HealthCheckerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HealthCheckerViewModelDefinition : Function2<Scope, ParametersHolder, HealthCheckerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HealthCheckerViewModel = HealthCheckerViewModel(
        scope.get(IServiceHealthCheckerViewModel::class, null, null),
    )
}
