/*
 * Resolves a CallManager from the Koin scope bound to the given ComponentCallbacks on every
 * invocation, forwarding the stored qualifier and optional parameter factory; the provider itself
 * holds no instance between calls.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.notifications

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CallManager {
    override fun invoke(): CallManager {
        return callbacks.getKoinScope().get(clazz = CallManager::class, qualifier = qualifier, parameters = parameters)
    }
}
