/*
 * Resolves CoreFramework from the Koin scope and hands it to createScfCallHistoryViewModel. It
 * returns the result typed as ICallHistoryViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallHistoryViewModelFactory : Function2<Scope, ParametersHolder, ICallHistoryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ICallHistoryViewModel {
        // Resolution fails if the scope has no CoreFramework definition.
        val core: CoreFramework = scope.get()
        return createScfCallHistoryViewModel(core)
    }
}
