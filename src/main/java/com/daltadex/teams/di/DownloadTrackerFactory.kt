/*
 * Koin definition producing a fresh DownloadTracker; it takes nothing from the scope and ignores
 * injection-time parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.DownloadTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadTrackerFactory : Function2<Scope, ParametersHolder, DownloadTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadTracker =
        DownloadTracker()
}
