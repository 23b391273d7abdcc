/*
 * Koin definition that builds AudioCaptureService from the Android application and one more
 * dependency resolved from the same scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.incall.AudioCaptureService
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioCaptureServiceFactory : Function2<Scope, ParametersHolder, AudioCaptureService> {
    /**
     * Needs Koin to have been started with an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AudioCaptureService =
        AudioCaptureService(
            scope.androidApplication(),
            scope.get()
        )
}
