/*
 * Builds a ScheduleAssistantViewModel for Koin from the IScheduleAssistantViewModel resolved in
 * the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModel
import com.daltadex.teams.ui.meetings.scheduling.ScheduleAssistantViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScheduleAssistantViewModelDefinition :
    Function2<Scope, ParametersHolder, ScheduleAssistantViewModel> {
    /**
     * The parameters are ignored, so the single dependency comes only from scope lookup on each
     * call.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = ScheduleAssistantViewModel(scope.get<IScheduleAssistantViewModel>())

}
