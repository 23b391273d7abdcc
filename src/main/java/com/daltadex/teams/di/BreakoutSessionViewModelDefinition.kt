package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSessionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 会议分组 ViewModel
val BreakoutSessionViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (BreakoutSessionViewModel) = {
    BreakoutSessionViewModel(
        get<IBreakoutSessionViewModel>()
    )
}
