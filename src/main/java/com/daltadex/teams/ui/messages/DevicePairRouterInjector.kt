/*
 * Looks up a DevicePairRouter in the Koin scope of the given ComponentCallbacks on every invoke,
 * passing the optional qualifier and parameters through unchanged. No instance is kept here, so
 * whether calls share one router depends on the Koin definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.pairing.DevicePairRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DevicePairRouterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DevicePairRouter {

    override fun invoke(): DevicePairRouter =
        callbacks.getKoinScope().get(DevicePairRouter::class, qualifier, parameters)
}
