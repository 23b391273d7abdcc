/*
 * Koin definition that hands the scope's CoreFramework to createScfProfileViewModel, so each
 * invocation resolves it again before building.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ProfileViewModelFactory: Function2<Scope, ParametersHolder, IProfileViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfProfileViewModel(coreFramework)
}
