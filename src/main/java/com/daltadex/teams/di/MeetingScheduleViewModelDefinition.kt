/*
 * Builds a MeetingScheduleViewModel for Koin from the Application and the
 * IMeetingScheduleViewModel, both resolved in the calling scope.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingScheduleViewModelDefinition :
    Function2<Scope, ParametersHolder, MeetingScheduleViewModel> {
    /**
     * Both dependencies must be registered, and because Application is fetched first, a missing
     * Application fails before the interface lookup.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = MeetingScheduleViewModel(scope.get<Application>(), scope.get<IMeetingScheduleViewModel>())
}
