/*
 * Fetches the PairingManager from Koin each time it is invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.pairing.PairingManager
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves within thisInject's own scope if it is a KoinScopeComponent, else in the root scope,
 * forwarding qualifier and parameters unchanged.
 */
internal class TeamsNavigationViewInjectPairingManager(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<PairingManager> {
    override fun invoke(): PairingManager = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(PairingManager::class, qualifier, parameters)
}
