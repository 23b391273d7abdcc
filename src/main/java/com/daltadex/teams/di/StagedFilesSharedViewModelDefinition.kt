/*
 * Creates a StagedFilesSharedViewModel for Koin, and it needs nothing from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [StagedFilesSharedViewModel].
 */
internal object StagedFilesSharedViewModelDefinition : Function2<Scope, ParametersHolder, StagedFilesSharedViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StagedFilesSharedViewModel {
        // The scope and the parameters are both unused, so every invoke returns a newly
        // constructed instance.
        return StagedFilesSharedViewModel()
    }
}
