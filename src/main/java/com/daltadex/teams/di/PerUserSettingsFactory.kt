/*
 * Koin definition for PerUserSettings, whose two constructor arguments are looked up from the
 * scope, each by the type its parameter declares.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PerUserSettingsFactory : Function2<Scope, ParametersHolder, PerUserSettings> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PerUserSettings =
        PerUserSettings(
            scope.get(),
            scope.get()
        )
}
