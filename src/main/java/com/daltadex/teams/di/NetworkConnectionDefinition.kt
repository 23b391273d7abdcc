/*
 * Builds a NetworkConnection, resolving both constructor arguments from the Koin scope by their
 * declared types.
 */
package com.daltadex.teams.di

import com.daltadex.scf.network.NetworkConnection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NetworkConnectionDefinition = { scope: Scope, it: ParametersHolder ->
    NetworkConnection(scope.get(), scope.get())
}
