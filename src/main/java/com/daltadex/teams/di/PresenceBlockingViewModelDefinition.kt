/*
 * Builds the presence blocking view model for Koin from the shared mobile settings and profile
 * view models, both resolved from the requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IProfileViewModel
import com.daltadex.teams.ui.presence.PresenceBlockingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PresenceBlockingViewModelDefinition : Function2<Scope, ParametersHolder, PresenceBlockingViewModel> {
    /**
     * Settings are resolved before the profile, so a missing settings binding fails first, and
     * each call creates a new instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PresenceBlockingViewModel =
        PresenceBlockingViewModel(scope.get<IMobileSettingsViewModel>(), scope.get<IProfileViewModel>())
}
