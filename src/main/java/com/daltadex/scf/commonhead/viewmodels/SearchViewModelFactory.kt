/*
 * Koin definition that builds the search view model by passing the CoreFramework resolved from the
 * scope to createScfSearchViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SearchViewModelFactory: Function2<Scope, ParametersHolder, ISearchViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfSearchViewModel(coreFramework)
}
