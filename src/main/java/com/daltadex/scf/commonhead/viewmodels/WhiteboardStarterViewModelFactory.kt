/*
 * Returns the whiteboard starter view model that CoreFramework creates; this lambda reads no
 * parameters and attaches no callbacks.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardStarterViewModelFactory : (Scope, ParametersHolder) -> IWhiteboardStarterViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfWhiteboardStarterViewModel()
}
