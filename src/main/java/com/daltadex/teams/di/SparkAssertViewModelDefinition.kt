package com.daltadex.teams.di

import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.SparkAssertRepository
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.SparkAssertViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Remaining constructor parameters keep their defaults
val SparkAssertViewModelDefinition: Scope.(parametersHolder: ParametersHolder) -> (SparkAssertViewModel) = {
    SparkAssertViewModel(
        get<SparkAssertRepository>()
    )
}
