package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IBreakoutSettingsViewModel
import com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// 会议分组 Settings ViewModel
val BreakoutSettingsViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (BreakoutSettingsViewModel) = {
    BreakoutSettingsViewModel(
        get<IBreakoutSettingsViewModel>()
    )
}
