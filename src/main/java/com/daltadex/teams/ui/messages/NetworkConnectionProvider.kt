/*
 * Supplies a NetworkConnection on demand from the Koin scope of callbacks. Each invoke repeats the
 * lookup with the stored qualifier and parameters; an unregistered type causes an exception
 * instead of a null result.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkConnection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NetworkConnectionProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> NetworkConnection {
    override fun invoke(): NetworkConnection {
        return callbacks.getKoinScope().get(clazz = NetworkConnection::class, qualifier = qualifier, parameters = parameters)
    }
}
