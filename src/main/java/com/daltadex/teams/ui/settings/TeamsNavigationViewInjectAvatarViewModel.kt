/*
 * Supplies an AvatarViewModel from Koin each time it is invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Uses thisInject's own scope when it is a KoinScopeComponent, otherwise the root scope of its
 * Koin instance; qualifier and parameters pass straight to get.
 */
internal class TeamsNavigationViewInjectAvatarViewModel(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<AvatarViewModel> {
    override fun invoke(): AvatarViewModel = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(AvatarViewModel::class, qualifier, parameters)
}
