/*
 * Gives Koin a DualPaneViewModel that takes no dependencies, so the scope is never queried.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DualPaneViewModelDefinition : Function2<Scope, ParametersHolder, DualPaneViewModel> {
    /**
     * Each call returns a newly constructed instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DualPaneViewModel = DualPaneViewModel()
}
