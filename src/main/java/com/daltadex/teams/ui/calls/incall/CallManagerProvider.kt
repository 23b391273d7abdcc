/*
 * Resolves a CallManager from the Koin scope of the given Android component only when invoke runs,
 * not when the provider is built. Each call does a fresh scope lookup, so whether callers share
 * one instance depends on how CallManager is declared in Koin.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class CallManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<CallManager> {
    override fun invoke(): CallManager {
        return callbacks.getKoinScope().get(CallManager::class, qualifier, parameters)
    }
}
