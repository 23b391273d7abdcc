/*
 * Koin factory for the whiteboard source view model that delegates all construction to
 * CoreFramework and leaves the supplied parameters unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardSourceViewModelFactory : (Scope, ParametersHolder) -> IWhiteboardSourceViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfWhiteboardSourceViewModel()
}
