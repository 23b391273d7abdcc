/*
 * Koin definition that resolves CoreFramework from the scope and returns whatever
 * createScfSpaceHeaderViewModel builds, typed as ISpaceHeaderViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SpaceHeaderViewModelFactory: Function2<Scope,ParametersHolder,ISpaceHeaderViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfSpaceHeaderViewModel(coreFramework)
}
