/*
 * Koin definition for WhiteboardViewModel that combines one caller-supplied String with two
 * dependencies resolved from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.whiteboard.WhiteboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WhiteboardViewModelFactory : Function2<Scope, ParametersHolder, WhiteboardViewModel> {
    /**
     * The caller must pass a String as the first injection parameter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): WhiteboardViewModel =
        WhiteboardViewModel(
            params.elementAt(0, String::class),
            scope.get(),
            scope.get()
        )
}
