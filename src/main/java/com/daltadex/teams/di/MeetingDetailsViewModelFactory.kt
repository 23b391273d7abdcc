/*
 * Builds a MeetingDetailsViewModel from the Application and the shared meeting details view model,
 * both resolved from the Koin scope; caller parameters are ignored, and each call makes a new
 * instance.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsViewModel
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingDetailsViewModelFactory : (Scope, ParametersHolder) -> MeetingDetailsViewModel {
		override fun invoke(scope: Scope, p: ParametersHolder): MeetingDetailsViewModel =
				MeetingDetailsViewModel(
						scope.get<Application>(),
						scope.get<IMeetingDetailsViewModel>(),
				)
}
