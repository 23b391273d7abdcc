/*
 * Builds a MeetingGlobalNotificationManager around the shared meeting global notification view
 * model resolved from the Koin scope; nothing is read from the caller's parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingGlobalNotificationViewModel
import com.daltadex.teams.ui.calls.incall.meetingglobalnotification.MeetingGlobalNotificationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MeetingGlobalNotificationManagerFactory : (Scope, ParametersHolder) -> MeetingGlobalNotificationManager {
		override fun invoke(scope: Scope, p: ParametersHolder): MeetingGlobalNotificationManager {
				return MeetingGlobalNotificationManager(scope.get<IMeetingGlobalNotificationViewModel>())
		}
}
