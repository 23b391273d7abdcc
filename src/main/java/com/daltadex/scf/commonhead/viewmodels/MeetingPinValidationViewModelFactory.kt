/*
 * Serves Koin requests for the meeting-PIN-validation view model. It resolves CoreFramework from
 * the scope and passes it to createScfMeetingPinValidationViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MeetingPinValidationViewModelFactory : Function2<Scope, ParametersHolder, IMeetingPinValidationViewModel> {
    /**
     * Koin parameters passed at injection are not forwarded.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IMeetingPinValidationViewModel {
        val core: CoreFramework = scope.get()
        return createScfMeetingPinValidationViewModel(core)
    }
}
