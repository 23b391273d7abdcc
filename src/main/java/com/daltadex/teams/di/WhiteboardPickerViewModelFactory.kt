/*
 * Wraps the IWhiteboardPickerViewModel resolved from Koin in a WhiteboardPickerViewModel, ignoring
 * any caller parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IWhiteboardPickerViewModel
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardPickerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardPickerViewModelFactory :
    (Scope, ParametersHolder) -> WhiteboardPickerViewModel {
    override fun invoke(scope: Scope, parameter: ParametersHolder): WhiteboardPickerViewModel {
        // The wrapped view model is fetched by its interface type, so any registered
        // implementation is accepted.
        return WhiteboardPickerViewModel(
            scope.get<IWhiteboardPickerViewModel>()
        )
    }
}
