/*
 * Koin definition creating the space groups view model from the scope's CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpaceGroupsViewModelDefinition: (Scope, ParametersHolder) -> ISpaceGroupsViewModel
{
    // The inferred return type must conform to ISpaceGroupsViewModel.
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        createScfSpaceGroupsViewModel(
            coreFramework = scope.get<CoreFramework>()
        )
}
