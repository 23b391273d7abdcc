/*
 * Koin definition that builds a SelfDirectedAppJourneyViewModel on the IUserGuidanceViewModel
 * resolved from the supplied scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IUserGuidanceViewModel
import com.daltadex.teams.ui.journeys.SelfDirectedAppJourneyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelfDirectedAppJourneyViewModelDefinition : (Scope, ParametersHolder) -> SelfDirectedAppJourneyViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelfDirectedAppJourneyViewModel {
        // Each invocation constructs a new view model, and resolution failure surfaces as a Koin
        // exception.
        return SelfDirectedAppJourneyViewModel(scope.get(IUserGuidanceViewModel::class))
    }
}
