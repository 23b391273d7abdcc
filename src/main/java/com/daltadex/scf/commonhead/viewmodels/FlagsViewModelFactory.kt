/*
 * Koin definition that takes CoreFramework from the given scope and returns whatever
 * createScfFlagsViewModel builds from it, typed as IFlagsViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val FlagsViewModelFactory: Function2<Scope,ParametersHolder,IFlagsViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfFlagsViewModel(coreFramework)
}
