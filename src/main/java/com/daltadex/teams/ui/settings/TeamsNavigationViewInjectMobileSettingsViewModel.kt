/*
 * Resolves a MobileSettingsViewModel from Koin on each invoke.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * When thisInject is a KoinScopeComponent its own scope is searched, otherwise the root scope of
 * its Koin instance; qualifier and parameters pass through to get unchanged.
 */
internal class TeamsNavigationViewInjectMobileSettingsViewModel(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<MobileSettingsViewModel> {
    override fun invoke(): MobileSettingsViewModel = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(MobileSettingsViewModel::class, qualifier, parameters)
}
