/*
 * Koin factory for the legacy whiteboard view model, where CoreFramework does all of the
 * construction and the ParametersHolder is ignored.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardLegacyViewModelFactory: (Scope, ParametersHolder) -> IWhiteboardLegacyViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfWhiteboardLegacyViewModel()
}
