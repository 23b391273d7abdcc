/*
 * Fetches a CallManager from the Koin scope linked to the given component whenever the function is
 * called, with the optional qualifier and parameters passed straight through.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectCallManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CallManager> {

    /**
     * Nothing is cached here, so each call runs a new scope lookup.
     */
    override fun invoke(): CallManager {
        return callbacks.getKoinScope().get(CallManager::class, qualifier, parameters)
    }

}
