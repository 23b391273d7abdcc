/*
 * Builds a NetworkReachability from four dependencies, each resolved from the Koin scope by the
 * matching constructor parameter's type.
 */
package com.daltadex.teams.di

import com.daltadex.scf.network.NetworkReachability

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NetworkReachabilityDefinition = { scope: Scope, it: ParametersHolder ->
    NetworkReachability(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}
