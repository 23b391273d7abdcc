/*
 * Koin definition that builds the meeting container details view model from CoreFramework, which
 * scope.get resolves by type from the scope passed in.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * scope.get throws if the scope cannot resolve a CoreFramework, so that definition must be
 * reachable first.
 */
internal val MeetingContainerDetailsViewModelFactory: Function2<Scope,ParametersHolder,IMeetingContainerDetailsViewModel> = { scope, parameterHolder ->
    val coreFramework = scope.get<CoreFramework>()
    createScfMeetingContainerDetailsViewModel(coreFramework)
}
