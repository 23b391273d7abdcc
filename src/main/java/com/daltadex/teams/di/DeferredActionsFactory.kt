/*
 * Koin definition that creates a new DeferredActions with no dependencies, ignoring any parameters
 * passed at injection time.
 */
package com.daltadex.teams.di

import com.daltadex.scf.utils.DeferredActions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeferredActionsFactory : Function2<Scope, ParametersHolder, DeferredActions> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeferredActions =
        DeferredActions()
}
