/*
 * Wraps a deferred Koin lookup of DevicePairRouter as a no-argument function, and takes the scope
 * from the given component only when the function is called.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.pairing.DevicePairRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectDevicePairRouter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DevicePairRouter> {

    /**
     * Whether repeated calls return one shared instance depends on how the type is declared in
     * Koin.
     */
    override fun invoke(): DevicePairRouter =
        callbacks.getKoinScope().get(DevicePairRouter::class, qualifier, parameters)

}
