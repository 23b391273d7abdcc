/*
 * Resolves the CoreFramework from Koin on each invoke.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import com.daltadex.scf.CoreFramework
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lookup order: the component's own scope if it has one, else the root scope; a null qualifier
 * asks for the unqualified definition.
 */
internal class TeamsNavigationViewInjectCoreFramework(val thisInject: KoinComponent, val qualifier: Qualifier?, val parameters: Function0<ParametersHolder>?) : Function0<CoreFramework> {
    override fun invoke(): CoreFramework = ((thisInject as? KoinScopeComponent)?.scope
            ?: thisInject.getKoin().scopeRegistry.rootScope).get(CoreFramework::class, qualifier, parameters)
}
