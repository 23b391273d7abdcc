/*
 * Koin definition that resolves CoreFramework from the calling scope; scope.get throws if none is
 * resolvable.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The CoreFramework is handed straight to createScfWebExCrossLaunchViewModel, whose result becomes
 * the lambda's return value.
 */
internal val WebExCrossLaunchViewModelFactory: Function2<Scope,ParametersHolder,IWebExCrossLaunchViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfWebExCrossLaunchViewModel(coreFramework)
}
