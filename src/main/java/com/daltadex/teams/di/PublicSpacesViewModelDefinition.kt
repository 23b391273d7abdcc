/*
 * Creates a PublicSpacesViewModel for Koin by wrapping the IPublicSpacesListViewModel resolved
 * from the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IPublicSpacesListViewModel
import com.daltadex.teams.ui.spaces.publicspaces.PublicSpacesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PublicSpacesViewModelDefinition : (Scope, ParametersHolder) -> PublicSpacesViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PublicSpacesViewModel {
        // Parameters are unused; Koin throws if the list view model cannot be resolved.
        return PublicSpacesViewModel(scope.get(IPublicSpacesListViewModel::class))
    }
}
