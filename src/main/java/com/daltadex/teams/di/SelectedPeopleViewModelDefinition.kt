/*
 * Creates a SelectedPeopleViewModel for Koin without any dependencies.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.spaces.SelectedPeopleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [SelectedPeopleViewModel].
 *
 */
internal object SelectedPeopleViewModelDefinition : Function2<Scope, ParametersHolder, SelectedPeopleViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectedPeopleViewModel {
        // Neither the scope nor the parameters are read, so each invoke call constructs a new
        // instance.
        return SelectedPeopleViewModel()
    }
}
