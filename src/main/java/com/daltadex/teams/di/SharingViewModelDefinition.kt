/*
 * Creates a SharingViewModel for Koin with no dependencies, and uses neither the scope nor the
 * parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.sharing.SharingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharingViewModelDefinition : (Scope, ParametersHolder) -> SharingViewModel {
    override fun invoke(scope: Scope, p: ParametersHolder) = SharingViewModel()
}
