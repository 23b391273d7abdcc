/*
 * Builds a SecurityPolicy from the SecureDevice, both settings view models, the core framework,
 * the Settings store and the Context. All of them are resolved from the Koin scope when the
 * definition runs.
 */
package com.daltadex.teams.di

import android.content.Context

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.security.SecureDevice
import com.daltadex.teams.security.SecurityPolicy
import com.daltadex.teams.ui.settings.SettingsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecurityPolicyFactory :
    (Scope, ParametersHolder) -> SecurityPolicy {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SecurityPolicy {
        // A definition for SecureDevice must be registered, or this lookup throws before the
        // policy exists.
        return SecurityPolicy(
            scope.get<SecureDevice>(),
            scope.get<SettingsViewModel>(),
            scope.get<MobileSettingsViewModel>(),
            scope.get<CoreFramework>(),
            scope.get<Settings>(),
            scope.get<Context>()
        )
    }
}
