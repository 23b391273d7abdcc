package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBreakoutBroadcastViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutBroadcastViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 会议分组 Broadcast ViewModel
val BreakoutBroadcastViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (BreakoutBroadcastViewModel) = {
    BreakoutBroadcastViewModel(
        get<IBreakoutBroadcastViewModel>()
    )
}
