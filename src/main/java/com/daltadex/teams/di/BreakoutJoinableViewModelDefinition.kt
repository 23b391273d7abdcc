package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBreakoutJoinableViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutJoinableViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 会议分组 Joinable ViewModel
val BreakoutJoinableViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (BreakoutJoinableViewModel) = {
    BreakoutJoinableViewModel(
        get<IBreakoutJoinableViewModel>()
    )
}
