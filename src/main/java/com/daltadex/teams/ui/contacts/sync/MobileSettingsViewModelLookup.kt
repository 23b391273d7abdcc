/*
 * Provider of MobileSettingsViewModel backed by Koin. Each call looks it up with the given
 * qualifier and parameters, in the component's scope or, when the component has none, in the root
 * scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contacts.sync

import org.koin.core.annotation.KoinInternalApi
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MobileSettingsViewModelLookup(
        private val component: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel {
        // This class stores nothing, so whether repeated calls return one instance depends on how
        // Koin declares the type.
        val scope: Scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(MobileSettingsViewModel::class, qualifier, parameters)
    }
}
