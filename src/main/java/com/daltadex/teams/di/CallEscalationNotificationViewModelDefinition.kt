/*
 * Builds the app's call escalation notification view model for Koin by wrapping the shared
 * ICallEscalationNotificationViewModel resolved from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallEscalationNotificationViewModel
import com.daltadex.teams.ui.calls.CallEscalationNotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallEscalationNotificationViewModelDefinition :
    Function2<Scope, ParametersHolder, CallEscalationNotificationViewModel> {
    /**
     * Each call makes a new wrapper, and Koin's get throws if the scope cannot resolve the
     * interface.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallEscalationNotificationViewModel =
        CallEscalationNotificationViewModel(scope.get(ICallEscalationNotificationViewModel::class))
}
