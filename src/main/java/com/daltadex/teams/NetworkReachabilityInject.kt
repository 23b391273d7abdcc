/*
 * Lazily supplies a NetworkReachability from the Koin scope bound to the given component
 * callbacks, passing through the optional qualifier and parameters; the opt-in covers the internal
 * getKoinScope call.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.network.NetworkReachability
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NetworkReachabilityInject(
        private val componentCallbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : () -> NetworkReachability {
    /**
     * Looked up on each invoke, not when constructed, so the definition only needs to exist by the
     * first call.
     */
    override fun invoke(): NetworkReachability = componentCallbacks.getKoinScope().get<NetworkReachability>(qualifier, parameters)
}
