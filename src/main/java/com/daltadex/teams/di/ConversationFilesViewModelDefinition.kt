/*
 * Koin definition for ConversationFilesViewModel that pulls both an IFilesViewModel and a
 * DownloadTracker from the same scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IFilesViewModel
import com.daltadex.teams.ui.messages.ConversationFilesViewModel
import com.daltadex.teams.ui.messages.DownloadTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConversationFilesViewModelDefinition : (Scope, ParametersHolder) -> ConversationFilesViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationFilesViewModel {
        // Both lookups go through the caller's scope, so each type must be resolvable from it or
        // Koin throws before construction.
        return ConversationFilesViewModel(
            scope.get(IFilesViewModel::class),
            scope.get(DownloadTracker::class)
        )
    }
}
