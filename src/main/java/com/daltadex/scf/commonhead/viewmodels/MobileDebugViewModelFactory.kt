/*
 * Resolves CoreFramework through Koin and delegates to createScfMobileDebugViewModel; scope.get
 * throws when no CoreFramework definition can be found in this scope.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileDebugViewModelFactory : (Scope, ParametersHolder) -> IMobileDebugViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfMobileDebugViewModel()
}
