package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModel
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Space Groups ViewModel
val SpaceGroupsViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (SpaceGroupsViewModel) = {
    SpaceGroupsViewModel(
        get<ISpaceGroupsViewModel>()
    )
}
