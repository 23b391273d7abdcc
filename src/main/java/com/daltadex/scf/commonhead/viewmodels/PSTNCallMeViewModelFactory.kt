/*
 * Koin definition that builds the PSTN call-me view model from the CoreFramework that scope.get
 * resolves out of the calling scope.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PSTNCallMeViewModelFactory: Function2<Scope,ParametersHolder,IPSTNCallMeViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfPSTNCallMeViewModel(coreFramework)
}
