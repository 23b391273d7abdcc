/*
 * Resolves a CallManager from the Koin scope of the given component, passing the optional
 * qualifier and parameters producer through unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.moremenu

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ui.calls.CallManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CallManagerResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CallManager {
    override fun invoke(): CallManager {
        // Each invoke asks the scope again, so whether the same instance comes back depends on how
        // CallManager is declared in Koin.
        return callbacks.getKoinScope().get(
            clazz = CallManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
