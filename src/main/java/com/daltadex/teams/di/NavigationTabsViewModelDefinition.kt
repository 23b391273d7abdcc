/*
 * Creates a NavigationTabsViewModel for Koin from two dependencies resolved from the calling
 * scope: the INavigationTabsViewModel and MobileSettingsViewModel.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.INavigationTabsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.NavigationTabsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [NavigationTabsViewModel].
 *
 */
internal object NavigationTabsViewModelDefinition : Function2<Scope, ParametersHolder, NavigationTabsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavigationTabsViewModel {
        // Both are resolved in argument order before construction, and if either is missing, Koin
        // throws and nothing is built.
        return NavigationTabsViewModel(scope.get<INavigationTabsViewModel>(), scope.get<MobileSettingsViewModel>())
    }
}
