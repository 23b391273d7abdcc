/*
 * Returns a CustomBackgroundViewModel fetched from Koin whenever invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.personalize.CustomBackgroundViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Scope choice: a KoinScopeComponent uses its own scope, any other KoinComponent falls back to the
 * root scope; qualifier and parameters are forwarded unchanged.
 */
internal class TeamsNavigationViewInjectCustomBackgroundViewModel(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<CustomBackgroundViewModel> {
    override fun invoke(): CustomBackgroundViewModel = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(CustomBackgroundViewModel::class, qualifier, parameters)
}
