/*
 * Supplies a SettingsViewModel from Koin whenever invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lookup runs in thisInject's own scope if it has one, otherwise in the Koin root scope, passing
 * qualifier and parameters unchanged.
 */
internal class TeamsNavigationViewInjectDefault2(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<SettingsViewModel> {
    override fun invoke(): SettingsViewModel = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(SettingsViewModel::class, qualifier, parameters)
}
