/*
 * Resolves Settings from Koin whenever invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.Settings
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Searches thisInject's own scope when it is a KoinScopeComponent, otherwise the root scope,
 * passing qualifier and parameters through unchanged.
 */
internal class TeamsNavigationViewInjectSettings(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<Settings> {
    override fun invoke(): Settings = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(Settings::class, qualifier, parameters)
}
