/*
 * Creates a ThreadListViewModel for Koin around the IThreadListViewModel resolved from the calling
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IThreadListViewModel
import com.daltadex.teams.ui.filters.ThreadListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [ThreadListViewModel].
 *
 */
internal object ThreadListViewModelDefinition : Function2<Scope, ParametersHolder, ThreadListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThreadListViewModel {
        // Parameters are ignored, and Koin throws when the scope cannot resolve
        // IThreadListViewModel.
        return ThreadListViewModel(scope.get<IThreadListViewModel>())
    }
}
