package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Activities ViewModel
val ActivitiesViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (ActivitiesViewModel) = {
    ActivitiesViewModel(
        get<IMeetingsViewModel>(),
        get<IActivitiesViewModel>(),
        get<ISpaceTabActivitiesViewModel>()
    )
}
