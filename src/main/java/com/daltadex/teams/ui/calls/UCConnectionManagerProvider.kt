/*
 * Fetches a UCConnectionManager from the Koin scope of the given component whenever it is invoked,
 * forwarding the optional qualifier and parameters. It keeps no reference to the result. Whether
 * repeated calls share one instance depends entirely on how that scope defines the manager.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UCConnectionManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> UCConnectionManager {
    /**
     * The scope is looked up from the callbacks object at call time, so resolution is deferred
     * until first use and not done at construction.
     */
    override operator fun invoke(): UCConnectionManager = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
