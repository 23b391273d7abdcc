/*
 * Koin definition that resolves CoreFramework from the given scope and returns the result of
 * createScfScheduleAssistantViewModel as IScheduleAssistantViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ScheduleAssistantViewModelFactory: Function2<Scope,ParametersHolder,IScheduleAssistantViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfScheduleAssistantViewModel(coreFramework)
}
