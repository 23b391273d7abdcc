/*
 * Resolves a UCConnectionManager from Koin when invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.calls.UCConnectionManager
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A KoinScopeComponent is resolved within its own scope; any other component goes to the root
 * scope, with qualifier and parameters forwarded as supplied.
 */
internal class TeamsNavigationViewInjectDefault14(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<UCConnectionManager> {
    override fun invoke(): UCConnectionManager = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(UCConnectionManager::class, qualifier, parameters)
}
