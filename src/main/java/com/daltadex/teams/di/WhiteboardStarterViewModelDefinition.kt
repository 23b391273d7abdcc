/*
 * Builds a WhiteboardStarterViewModel from two Koin-resolved dependencies, and the definition
 * parameters passed at injection are not used.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WhiteboardStarterViewModelDefinition = { scope: Scope, it: ParametersHolder ->
    WhiteboardStarterViewModel(
        scope.get(),
        scope.get()
    )
}
