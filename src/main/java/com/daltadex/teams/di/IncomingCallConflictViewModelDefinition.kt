/*
 * Builds an IncomingCallConflictViewModel from the NotificationManager and CallManager resolved in
 * the Koin scope, and ignores injection parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.IncomingCallConflictViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IncomingCallConflictViewModelDefinition : (Scope, ParametersHolder) -> IncomingCallConflictViewModel {
    /**
     * NotificationManager is passed first and CallManager second, and each call makes a new
     * instance.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) =
            IncomingCallConflictViewModel(scope.get<NotificationManager>(), scope.get<CallManager>())
}
