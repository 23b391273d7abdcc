/*
 * Koin definition that passes the CoreFramework resolved from the scope to
 * createScfPSTNCallInViewModel and returns that result as IPSTNCallInViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PSTNCallInViewModelFactory: Function2<Scope,ParametersHolder,IPSTNCallInViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfPSTNCallInViewModel(coreFramework)
}
