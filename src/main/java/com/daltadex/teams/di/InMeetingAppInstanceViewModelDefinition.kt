/*
 * Builds an InMeetingAppInstanceViewModel for Koin from the scope's IAppExtensionHostViewModel,
 * the same interface type that AppInstanceViewModelDefinition requests.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.teams.ui.calls.incall.embeddedapp.InMeetingAppInstanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InMeetingAppInstanceViewModelDefinition : (Scope, ParametersHolder) -> InMeetingAppInstanceViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InMeetingAppInstanceViewModel {
        // Which implementation is injected depends only on what this scope resolves for that type.
        return InMeetingAppInstanceViewModel(scope.get(IAppExtensionHostViewModel::class))
    }
}
