package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IHomeTabMeetingsViewModel
import com.daltadex.teams.ui.hometab.HomeTabMeetingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Home 页面 Meetings ViewModel
val HomeTabMeetingsViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (HomeTabMeetingsViewModel) = {
    HomeTabMeetingsViewModel(
        get<IHomeTabMeetingsViewModel>()
    )
}
