/*
 * Builds the telemetry view model for Koin. It resolves CoreFramework from the scope and delegates
 * to createScfTelemetryViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TelemetryViewModelFactory : Function2<Scope, ParametersHolder, ITelemetryViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ITelemetryViewModel {
        // Throws via Koin when no CoreFramework is registered for this scope.
        val core: CoreFramework = scope.get()
        return createScfTelemetryViewModel(core)
    }
}
