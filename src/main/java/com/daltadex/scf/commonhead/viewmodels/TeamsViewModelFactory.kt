/*
 * Koin definition that passes the CoreFramework taken from the given scope to
 * createScfTeamsViewModel and returns the result.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TeamsViewModelFactory: Function2<Scope,ParametersHolder,ITeamsViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfTeamsViewModel(coreFramework)
}
