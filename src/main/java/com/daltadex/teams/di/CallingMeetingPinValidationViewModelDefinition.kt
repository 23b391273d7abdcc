/*
 * Creates a CallingMeetingPinValidationViewModel for Koin around the
 * IMeetingPinValidationViewModel resolved from the calling scope, and it takes no runtime
 * parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingPinValidationViewModel
import com.daltadex.teams.ui.calls.incall.CallingMeetingPinValidationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [CallingMeetingPinValidationViewModel].
 *
 */
internal object CallingMeetingPinValidationViewModelDefinition : Function2<Scope, ParametersHolder, CallingMeetingPinValidationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallingMeetingPinValidationViewModel {
        // Creation fails with a Koin exception if no IMeetingPinValidationViewModel definition can
        // be reached from this scope.
        return CallingMeetingPinValidationViewModel(scope.get<IMeetingPinValidationViewModel>())
    }
}
