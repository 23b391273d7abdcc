package com.daltadex.teams.di

import com.daltadex.teams.ui.pairing.PairingManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The trailing constructor parameters keep their default values
val PairingManagerDefinition = { scope: Scope, it: ParametersHolder ->
    PairingManager(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
