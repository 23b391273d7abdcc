/*
 * Supplies Koin with the call view model. It resolves CoreFramework from the calling scope and
 * delegates to createScfCallViewModel; params are unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallViewModelFactory : (Scope, ParametersHolder) -> ICallViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ICallViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfCallViewModel(coreFramework)
    }
}
