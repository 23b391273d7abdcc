/*
 * Hands Koin the whiteboard picker view model created by CoreFramework; the object is typed as a
 * (Scope, ParametersHolder) function so it can serve as a definition.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardPickerViewModelFactory: (Scope, ParametersHolder) -> IWhiteboardPickerViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = scope.get<CoreFramework>().createScfWhiteboardPickerViewModel()
}
