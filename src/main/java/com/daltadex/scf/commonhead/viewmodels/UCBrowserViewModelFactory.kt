/*
 * Resolves CoreFramework from the scope and returns its createScfUCBrowserViewModel result
 * unchanged; the Koin parameters are accepted only to match the function type.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UCBrowserViewModelFactory : (Scope, ParametersHolder) -> IUCBrowserViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfUCBrowserViewModel()
}
