/*
 * Supplies the LogFilePrint from Koin when invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.util.LogFilePrint
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Looks first at whether thisInject carries its own scope; if not, the root scope of its Koin
 * instance is used, with qualifier and parameters forwarded.
 */
internal class TeamsNavigationViewInjectLogFilePrint(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<LogFilePrint> {
    override fun invoke(): LogFilePrint = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(LogFilePrint::class, qualifier, parameters)
}
