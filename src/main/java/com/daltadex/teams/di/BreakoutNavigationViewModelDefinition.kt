package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBreakoutNavigationViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutNavigationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 会议分组 Navigation ViewModel
val BreakoutNavigationViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (BreakoutNavigationViewModel) = {
    BreakoutNavigationViewModel(
        get<IBreakoutNavigationViewModel>()
    )
}
