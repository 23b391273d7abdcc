/*
 * Looks up a PairingManager in the given component's Koin scope on each call, passing the optional
 * qualifier and parameters. Whether repeated calls return one instance depends on the Koin
 * definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.device

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.pairing.PairingManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PairingManagerProvider(
    private val thisInject: ComponentCallbacks, private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PairingManager {
    override fun invoke(): PairingManager {
        return thisInject.getKoinScope().get(PairingManager::class, qualifier, parameters)
    }
}
