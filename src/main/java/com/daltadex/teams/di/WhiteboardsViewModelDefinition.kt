package com.daltadex.teams.di

import com.daltadex.teams.ui.whiteboard.WhiteboardsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The first definition parameter is passed through as the view model's id
val WhiteboardsViewModelDefinition = { scope: Scope, (id: String): ParametersHolder ->
    WhiteboardsViewModel(
        id,
        scope.get()
    )
}
