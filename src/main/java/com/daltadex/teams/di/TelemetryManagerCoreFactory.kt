/*
 * Koin definition creating a TelemetryManagerCore with no constructor arguments; neither the scope
 * nor the injection parameters are used.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.telemetry.TelemetryManagerCore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TelemetryManagerCoreFactory : Function2<Scope, ParametersHolder, TelemetryManagerCore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TelemetryManagerCore =
        TelemetryManagerCore()
}
