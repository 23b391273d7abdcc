/*
 * Builds an AppConfig for Koin from the Android application and context registered at Koin
 * startup. Both lookups fail if Koin was started without an Android context.
 */
package com.daltadex.teams.di

import com.daltadex.teams.security.AppConfig

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppConfigFactory :
    (Scope, ParametersHolder) -> AppConfig {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppConfig {
        return AppConfig(
            scope.androidApplication(),
            scope.androidContext()
        )
    }
}
