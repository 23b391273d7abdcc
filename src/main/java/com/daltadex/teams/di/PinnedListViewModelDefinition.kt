/*
 * Gives Koin a pinned list view model that wraps the IPinnedListViewModel resolved from the
 * requesting scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IPinnedListViewModel
import com.daltadex.teams.ui.messages.pins.PinnedListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PinnedListViewModelDefinition : Function2<Scope, ParametersHolder, PinnedListViewModel> {
    /**
     * Each call builds a fresh wrapper, and resolution fails without a binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PinnedListViewModel =
        PinnedListViewModel(scope.get(IPinnedListViewModel::class))
}
