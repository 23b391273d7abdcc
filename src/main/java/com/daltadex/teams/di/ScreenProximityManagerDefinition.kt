/*
 * Gives Koin a ScreenProximityManager built around the Context resolved from the scope.
 */
package com.daltadex.teams.di

import android.content.Context
import com.daltadex.teams.screenproximity.ScreenProximityManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScreenProximityManagerDefinition : (Scope, ParametersHolder) -> ScreenProximityManager {
    /**
     * Whatever Context the scope registers is passed straight into the constructor.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ScreenProximityManager = ScreenProximityManager(scope.get<Context>())
}
