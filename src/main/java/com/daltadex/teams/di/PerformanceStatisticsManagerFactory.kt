/*
 * Koin definition that builds PerformanceStatisticsManager from two scope-resolved dependencies;
 * resolution fails at call time if either type has no definition.
 */
package com.daltadex.teams.di

import com.daltadex.teams.performance.PerformanceStatisticsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PerformanceStatisticsManagerFactory :
    Function2<Scope, ParametersHolder, PerformanceStatisticsManager> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PerformanceStatisticsManager =
        PerformanceStatisticsManager(scope.get(), scope.get())
}
