/*
 * Builds a SimplePerfDump with no dependencies, ignoring both the scope and the definition
 * parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.performance.SimplePerfDump

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SimplePerfDumpDefinition = { _: Scope, it: ParametersHolder ->
    SimplePerfDump()
}
