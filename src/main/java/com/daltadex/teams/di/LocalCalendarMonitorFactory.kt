/*
 * Builds a LocalCalendarMonitor for Koin from the permissions helper and the Application. Both are
 * looked up from the scope each time the definition runs, and any caller-supplied parameters are
 * ignored.
 */
package com.daltadex.teams.di

import android.app.Application

import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalCalendarMonitorFactory :
    (Scope, ParametersHolder) -> LocalCalendarMonitor {
    override fun invoke(scope: Scope, parameter: ParametersHolder): LocalCalendarMonitor {
        return LocalCalendarMonitor(
            scope.get<PermissionsHelperV2>(),
            scope.get<Application>()
        )
    }
}
