/*
 * Koin factory that delegates to CoreFramework.createScfWhiteboardsViewModel() and returns the
 * result as IWhiteboardsViewModel without further setup.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardsViewModelFactory: (Scope, ParametersHolder) -> IWhiteboardsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfWhiteboardsViewModel()
}
