/*
 * Resolves NetworkConnection from the component's Koin scope each time it is invoked. It opts into
 * KoinInternalApi because it calls getKoinScope, and it forwards the nullable qualifier and
 * parameters unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.scf.network.NetworkConnection

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectNetworkConnection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NetworkConnection {
    override fun invoke(): NetworkConnection = callbacks.getKoinScope()
        .get(NetworkConnection::class, qualifier, parameters)
}
