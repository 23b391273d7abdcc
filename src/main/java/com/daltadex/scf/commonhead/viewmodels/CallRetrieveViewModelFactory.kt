/*
 * Builds the call-retrieve view model for Koin. The factory's only input is the CoreFramework it
 * pulls from the requesting scope.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallRetrieveViewModelFactory : Function2<Scope, ParametersHolder, ICallRetrieveViewModel> {
    /**
     * The ParametersHolder is accepted to fit Koin's definition shape but not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ICallRetrieveViewModel {
        val core: CoreFramework = scope.get()
        return createScfCallRetrieveViewModel(core)
    }
}
