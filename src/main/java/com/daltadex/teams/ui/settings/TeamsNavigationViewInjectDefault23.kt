/*
 * Returns a DualPaneViewModel resolved from Koin on every call.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.DualPaneViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Picks the component's own scope when thisInject is a KoinScopeComponent, falling back to the
 * root scope; qualifier and parameters go straight to get.
 */
internal class TeamsNavigationViewInjectDefault23(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<DualPaneViewModel> {
    override fun invoke(): DualPaneViewModel = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(DualPaneViewModel::class, qualifier, parameters)
}
