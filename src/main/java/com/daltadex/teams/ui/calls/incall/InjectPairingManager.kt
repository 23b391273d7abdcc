@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.pairing.PairingManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectPairingManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PairingManager> {

    /**
     * A null qualifier selects the unqualified definition; a null parameters function passes none to
     * the lookup.
     */
    override fun invoke(): PairingManager =
        callbacks.getKoinScope().get(PairingManager::class, qualifier, parameters)

}
