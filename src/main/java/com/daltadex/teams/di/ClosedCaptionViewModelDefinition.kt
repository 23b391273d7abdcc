/*
 * Gives Koin a closed caption view model that wraps the IClosedCaptionViewModel resolved from the
 * requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IClosedCaptionViewModel
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClosedCaptionViewModelDefinition : Function2<Scope, ParametersHolder, ClosedCaptionViewModel> {
    /**
     * Each call builds a fresh instance, and resolution fails if no binding for the interface is
     * reachable.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClosedCaptionViewModel =
        ClosedCaptionViewModel(scope.get(IClosedCaptionViewModel::class))
}
