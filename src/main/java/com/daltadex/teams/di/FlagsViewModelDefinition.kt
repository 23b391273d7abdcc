/*
 * Creates a FlagsViewModel for Koin around the IFlagsViewModel resolved from the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IFlagsViewModel
import com.daltadex.teams.ui.filters.FlagsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [FlagsViewModel].
 *
 */
internal object FlagsViewModelDefinition : Function2<Scope, ParametersHolder, FlagsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FlagsViewModel {
        // Parameters are ignored, and a missing IFlagsViewModel definition makes Koin throw.
        return FlagsViewModel(scope.get<IFlagsViewModel>())
    }
}
