/*
 * Gives Koin an EnvConfig backed by EnvConfigImpl, built from the Settings and AppConfig resolved
 * in the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.security.EnvConfigImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnvConfigDefinition : (Scope, ParametersHolder) -> EnvConfig {
    /**
     * Callers see only the EnvConfig interface type.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): EnvConfig = EnvConfigImpl(scope.get<Settings>(), scope.get<AppConfig>())
}
