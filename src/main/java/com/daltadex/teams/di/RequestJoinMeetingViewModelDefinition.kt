/*
 * Produces a RequestJoinMeetingViewModel for Koin by wrapping the IRequestJoinMeetingViewModel
 * found in the resolving scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IRequestJoinMeetingViewModel
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestJoinMeetingViewModelDefinition : (Scope, ParametersHolder) -> RequestJoinMeetingViewModel {
    /**
     * Each call makes one lookup, caches nothing and ignores the parameters holder.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RequestJoinMeetingViewModel = RequestJoinMeetingViewModel(scope.get<IRequestJoinMeetingViewModel>())
}
