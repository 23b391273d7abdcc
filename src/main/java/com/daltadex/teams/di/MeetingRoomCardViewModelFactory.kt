/*
 * Wraps the scope's IMeetingRoomCardViewModel in a new MeetingRoomCardViewModel. The scope must be
 * able to resolve that interface, or the lookup throws.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingRoomCardViewModel
import com.daltadex.teams.ui.meetings.MeetingRoomCardViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingRoomCardViewModelFactory : (Scope, ParametersHolder) -> MeetingRoomCardViewModel {

    override fun invoke(viewModel: Scope, it: ParametersHolder): MeetingRoomCardViewModel {
        return MeetingRoomCardViewModel(
            viewModel.get<IMeetingRoomCardViewModel>(),
        )
    }
}
