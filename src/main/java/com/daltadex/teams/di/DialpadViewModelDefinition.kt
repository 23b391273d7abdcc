/*
 * Gives Koin a DialpadViewModel that wraps the IDialpadViewModel resolved from the scope passed to
 * invoke.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDialpadViewModel
import com.daltadex.teams.ui.calls.dialpad.DialpadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DialpadViewModelDefinition : Function2<Scope, ParametersHolder, DialpadViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DialpadViewModel {
        // Each call to invoke builds a new wrapper, while whether the inner object is shared
        // depends on how it is registered.
        return DialpadViewModel(
            scope.get<IDialpadViewModel>()
        )
    }
}
