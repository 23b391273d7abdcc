package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel
import com.daltadex.teams.ui.meetings.scheduling.TimeZoneSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// TimeZoneSearch ViewModel
val TimeZoneSearchViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (TimeZoneSearchViewModel) = {
    TimeZoneSearchViewModel(
        get<IMeetingScheduleViewModel>()
    )
}
