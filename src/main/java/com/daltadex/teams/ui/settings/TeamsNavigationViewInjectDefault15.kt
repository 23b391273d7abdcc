/*
 * Resolves a SettingsViewModel from Koin on each invoke.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Uses the component's scope when thisInject is a KoinScopeComponent, else the root scope; a null
 * qualifier selects the unqualified definition.
 */
internal class TeamsNavigationViewInjectDefault15(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<SettingsViewModel> {
    override fun invoke(): SettingsViewModel = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(SettingsViewModel::class, qualifier, parameters)
}
