/*
 * Builds a DevicePairRouter, letting Koin resolve its single constructor dependency from the scope
 * by type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.pairing.DevicePairRouter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DevicePairRouterDefinition = { scope: Scope, it: ParametersHolder ->
    DevicePairRouter(
        scope.get()
    )
}
