/*
 * Fetches CallManager from the Koin scope of the given component on each invoke, passing the
 * stored qualifier and parameters. Constructing it performs no lookup at all.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class CallManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CallManager {
    override fun invoke(): CallManager {
        return callbacks.getKoinScope().get(CallManager::class, qualifier, parameters)
    }
}
