/*
 * Koin definition for CallStatisticsViewModel: it asks the scope for an unqualified
 * IMediaStatisticsViewModel and passes it to the constructor, and Koin throws when none is
 * registered; parameters are ignored.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMediaStatisticsViewModel
import com.daltadex.teams.ui.calls.incall.statistics.CallStatisticsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallStatisticsViewModelDefinition : Function2<Scope, ParametersHolder, CallStatisticsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallStatisticsViewModel = CallStatisticsViewModel(
        scope.get(IMediaStatisticsViewModel::class, null, null),
    )
}
