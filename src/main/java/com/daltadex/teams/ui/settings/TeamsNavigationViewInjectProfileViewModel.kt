/*
 * Supplies a ProfileViewModel from Koin on every invoke.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.profile.ProfileViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Uses the component's scope when thisInject has one, otherwise the root scope; a null qualifier
 * asks for the unqualified definition, and parameters are forwarded.
 */
internal class TeamsNavigationViewInjectProfileViewModel(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<ProfileViewModel> {
    override fun invoke(): ProfileViewModel = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(ProfileViewModel::class, qualifier, parameters)
}
