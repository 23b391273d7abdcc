/*
 * Builds an AvatarViewModel for Koin from the AvatarRepository, the shared IAvatarViewModel and
 * the PresenceManager, all looked up in the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAvatarViewModel
import com.daltadex.teams.appshared.repos.AvatarRepository
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.presence.PresenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AvatarViewModelDefinition : (Scope, ParametersHolder) -> AvatarViewModel {
    /**
     * Each invoke builds a new instance, and the parameters holder is never read.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): AvatarViewModel = AvatarViewModel(scope.get<AvatarRepository>(), scope.get<IAvatarViewModel>(), scope.get<PresenceManager>())
}
