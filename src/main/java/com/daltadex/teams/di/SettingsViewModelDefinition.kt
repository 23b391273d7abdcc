/*
 * Creates a SettingsViewModel for Koin from the app-wide Settings and the PerUserSettings,
 * resolved from the scope in that order.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition : (Scope, ParametersHolder) -> SettingsViewModel {
    /**
     * The parameters holder is never read, so per-call values cannot reach this view model.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel = SettingsViewModel(scope.get<Settings>(), scope.get<PerUserSettings>())
}
