/*
 * Koin definition that resolves CoreFramework from the given scope and hands it to
 * createScfMeetingsViewModel, returning that result as IMeetingsViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MeetingsViewModelFactory: Function2<Scope,ParametersHolder,IMeetingsViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfMeetingsViewModel(coreFramework)
}
