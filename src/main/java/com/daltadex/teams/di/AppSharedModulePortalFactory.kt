/*
 * Koin definition binding AppSharedModulePortal to AppSharedModulePortalImpl, which needs no
 * dependencies and ignores any injection parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.di.AppSharedModulePortal
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppSharedModulePortalFactory :
    Function2<Scope, ParametersHolder, AppSharedModulePortal> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppSharedModulePortal =
        AppSharedModulePortalImpl()
}
