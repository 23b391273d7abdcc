package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.CallManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The trailing constructor parameters keep their default values
val CallManagerDefinition = { scope: Scope, it: ParametersHolder ->
    CallManager(
        scope.get(),
        scope.androidContext(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
