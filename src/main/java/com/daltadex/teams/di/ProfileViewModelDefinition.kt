/*
 * Constructs a ProfileViewModel for Koin from the Application, the shared IProfileViewModel, the
 * PresenceManager and a MobileSettingsViewModel resolved from the scope.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.presence.PresenceManager
import com.daltadex.teams.ui.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : (Scope, ParametersHolder) -> ProfileViewModel {
    /**
     * MobileSettingsViewModel is itself obtained through Koin, so its own definition must be
     * reachable from this scope.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel = ProfileViewModel(scope.get<Application>(), scope.get<IProfileViewModel>(), scope.get<PresenceManager>(), scope.get<MobileSettingsViewModel>())
}
