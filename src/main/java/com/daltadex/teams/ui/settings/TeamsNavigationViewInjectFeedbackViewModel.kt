/*
 * Fetches a FeedbackViewModel from Koin each time it is invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolution uses thisInject's scope if it is a KoinScopeComponent, else the root scope; a null
 * qualifier means the unqualified definition.
 */
internal class TeamsNavigationViewInjectFeedbackViewModel(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<FeedbackViewModel> {
    override fun invoke(): FeedbackViewModel = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(FeedbackViewModel::class, qualifier, parameters)
}
