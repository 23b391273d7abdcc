/*
 * Koin definition that builds SparkAssertRepository from three dependencies resolved from the
 * scope, each matched by the type of its constructor parameter.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.SparkAssertRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SparkAssertRepositoryFactory : Function2<Scope, ParametersHolder, SparkAssertRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SparkAssertRepository =
        SparkAssertRepository(
            scope.get(),
            scope.get(),
            scope.get()
        )
}
