package com.daltadex.teams.di

import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The cast throws ClassCastException at resolution if the application class does not implement
 * CoroutineScope.
 */
internal object ApplicationCoroutineScopeFactory : Function2<Scope, ParametersHolder, CoroutineScope> {
    // The application object itself serves as the app-wide coroutine scope.
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineScope =
        scope.androidApplication() as CoroutineScope
}
