/*
 * Assembles a MobileSettingsViewModel for Koin from five lookups in the scope: the shared
 * mobile-settings and settings view models, Settings, the Application and DeferredActions.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileSettingsViewModelDefinition : (Scope, ParametersHolder) -> MobileSettingsViewModel {
    /**
     * Kotlin evaluates arguments left to right, so the first missing definition in this order is
     * the one Koin reports.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MobileSettingsViewModel = MobileSettingsViewModel(scope.get<IMobileSettingsViewModel>(), scope.get<ISettingsViewModel>(), scope.get<Settings>(), scope.get<Application>(), scope.get<DeferredActions>())
}
