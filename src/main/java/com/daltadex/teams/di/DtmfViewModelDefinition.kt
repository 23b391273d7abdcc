/*
 * Koin definition that turns the scope's IDTMFViewModel into the in-call DTMF view model by
 * passing it to the DTMFViewModel constructor.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IDTMFViewModel
import com.daltadex.teams.ui.calls.incall.dtmf.DTMFViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DtmfViewModelDefinition : Function2<Scope, ParametersHolder, DTMFViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DTMFViewModel {
        return DTMFViewModel(
            scope.get<IDTMFViewModel>()
        )
    }
}
