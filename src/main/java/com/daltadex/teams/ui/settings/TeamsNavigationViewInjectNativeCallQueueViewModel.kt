/*
 * Returns a NativeCallQueueViewModel fetched from Koin whenever called.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.calls.callqueues.NativeCallQueueViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Scope is the component's own when thisInject implements KoinScopeComponent, otherwise the Koin
 * root scope; the qualifier and the optional parameters function are handed to get as they are.
 */
internal class TeamsNavigationViewInjectNativeCallQueueViewModel(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<NativeCallQueueViewModel> {
    override fun invoke(): NativeCallQueueViewModel = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(NativeCallQueueViewModel::class, qualifier, parameters)
}
