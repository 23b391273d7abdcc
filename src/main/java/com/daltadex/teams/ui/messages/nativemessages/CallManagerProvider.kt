/*
 * Looks up CallManager in the Koin scope of the given ComponentCallbacks each time it is invoked,
 * passing the optional qualifier and parameter producer through unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CallManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * The result is typed Any, so callers cast it themselves.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(CallManager::class, qualifier, parameters)
}
