/*
 * Supplies Koin with the call-actions view model by passing the scope's CoreFramework to
 * createScfCallActionsViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallActionsViewModelFactory : (Scope, ParametersHolder) -> ICallActionsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ICallActionsViewModel {
        // If no CoreFramework definition is reachable from this scope, Koin throws here and
        // nothing is built.
        val coreFramework = scope.get<CoreFramework>()
        return createScfCallActionsViewModel(coreFramework)
    }
}
