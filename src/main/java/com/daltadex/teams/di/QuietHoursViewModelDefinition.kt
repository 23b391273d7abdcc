/*
 * Creates a QuietHoursViewModel for Koin around the IQuietHoursViewModel resolved from the calling
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IQuietHoursViewModel
import com.daltadex.teams.ui.settings.QuietHoursViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [QuietHoursViewModel].
 *
 */
internal object QuietHoursViewModelDefinition : Function2<Scope, ParametersHolder, QuietHoursViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuietHoursViewModel {
        // Parameters are ignored, and a missing IQuietHoursViewModel definition makes Koin throw.
        return QuietHoursViewModel(scope.get<IQuietHoursViewModel>())
    }
}
