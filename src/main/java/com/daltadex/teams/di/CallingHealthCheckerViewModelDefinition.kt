/*
 * Builds a CallingHealthCheckerViewModel for Koin by wrapping the ICallingHealthCheckerViewModel
 * resolved from the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICallingHealthCheckerViewModel
import com.daltadex.teams.ui.calls.CallingHealthCheckerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallingHealthCheckerViewModelDefinition :
    Function2<Scope, ParametersHolder, CallingHealthCheckerViewModel> {
    /**
     * Each invoke creates a new wrapper, while the lifetime of the inner instance depends on how
     * it is registered.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = CallingHealthCheckerViewModel(scope.get<ICallingHealthCheckerViewModel>())
}
