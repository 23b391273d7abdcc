/*
 * Builds a BrickletsLegacyViewModel from two dependencies resolved from the Koin scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.BrickletsLegacyViewModel
import com.daltadex.teams.ui.messages.BrickletsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The cast makes BrickletsViewModel the lambda's declared result type.
 */
val BrickletsViewModelDefinition = { scope: Scope, it: ParametersHolder ->
    BrickletsLegacyViewModel(
        scope.get(),
        scope.get()
    ) as BrickletsViewModel
}
