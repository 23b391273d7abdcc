/*
 * Supplies Koin with the public spaces list view model, built from the scope's CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PublicSpacesListViewModelDefinition: (Scope, ParametersHolder) -> IPublicSpacesListViewModel
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IPublicSpacesListViewModel
    {
        // Koin raises an error here when CoreFramework cannot be resolved.
        return createScfPublicSpacesListViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
