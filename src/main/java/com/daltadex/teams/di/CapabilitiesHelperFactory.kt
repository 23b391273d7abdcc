/*
 * Supplies Koin with a CapabilitiesHelper built from the settings view model and the mobile
 * settings view model. Both are resolved from the calling scope each time this definition runs.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.CapabilitiesHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CapabilitiesHelperFactory :
    (Scope, ParametersHolder) -> CapabilitiesHelper {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CapabilitiesHelper {
        return CapabilitiesHelper(
            scope.get<SettingsViewModel>(),
            scope.get<MobileSettingsViewModel>()
        )
    }
}
