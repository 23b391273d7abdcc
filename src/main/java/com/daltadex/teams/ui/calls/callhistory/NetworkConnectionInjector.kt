/*
 * Provides the NetworkConnection by asking the Koin scope of the given component callbacks on each
 * invocation, passing the stored qualifier and parameter factory through. Nothing is cached in
 * this class.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.scf.network.NetworkConnection

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NetworkConnectionInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
                              private val parameters: (() -> ParametersHolder)?) : Function0<NetworkConnection> {
    override fun invoke(): NetworkConnection {
        return callbacks.getKoinScope().get(NetworkConnection::class, qualifier, parameters)
    }

}
