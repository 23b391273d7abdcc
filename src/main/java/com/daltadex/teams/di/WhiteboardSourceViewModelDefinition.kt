/*
 * Produces a WhiteboardSourceViewModel for Koin by wrapping the IWhiteboardSourceViewModel
 * resolved from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSourceViewModel
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardSourceViewModelDefinition : (Scope, ParametersHolder) -> WhiteboardSourceViewModel {
    /**
     * A single scope lookup feeds the constructor, and the parameters holder goes unused.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): WhiteboardSourceViewModel = WhiteboardSourceViewModel(scope.get<IWhiteboardSourceViewModel>())
}
