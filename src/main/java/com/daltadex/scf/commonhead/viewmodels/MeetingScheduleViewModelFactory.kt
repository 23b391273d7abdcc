/*
 * Koin definition that builds the meeting schedule view model by passing the scope's CoreFramework
 * to createScfMeetingScheduleViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MeetingScheduleViewModelFactory: Function2<Scope,ParametersHolder,IMeetingScheduleViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfMeetingScheduleViewModel(coreFramework)
}
