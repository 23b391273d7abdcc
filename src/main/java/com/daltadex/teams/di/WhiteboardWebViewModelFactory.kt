/*
 * Koin definition for WhiteboardWebViewModel that takes three caller-supplied Strings plus one
 * dependency resolved from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.whiteboard.WhiteboardWebViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardWebViewModelFactory :
    Function2<Scope, ParametersHolder, WhiteboardWebViewModel> {
    /**
     * Parameters are positional: pass three Strings in constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): WhiteboardWebViewModel =
        WhiteboardWebViewModel(
            params.elementAt(0, String::class),
            params.elementAt(1, String::class),
            params.elementAt(2, String::class),
            scope.get()
        )
}
