/*
 * Koin definition that resolves CoreFramework from the scope and returns the result of
 * createScfMeetingContentViewModel as IMeetingContentViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MeetingContentViewModelFactory: Function2<Scope,ParametersHolder,IMeetingContentViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfMeetingContentViewModel(coreFramework)
}
