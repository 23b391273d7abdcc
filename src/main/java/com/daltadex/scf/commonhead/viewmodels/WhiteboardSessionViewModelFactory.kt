/*
 * Fetches CoreFramework from the Koin scope and returns createScfWhiteboardSessionViewModel(); get
 * throws if the scope cannot resolve CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardSessionViewModelFactory: (Scope, ParametersHolder) -> IWhiteboardSessionViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfWhiteboardSessionViewModel()
}
