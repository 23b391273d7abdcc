/*
 * Creates a MentionListViewModel for Koin around the IMentionListViewModel resolved from the
 * calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMentionListViewModel
import com.daltadex.teams.ui.filters.MentionListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [MentionListViewModel].
 *
 */
internal object MentionListViewModelDefinition : Function2<Scope, ParametersHolder, MentionListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MentionListViewModel {
        // Koin throws if IMentionListViewModel cannot be resolved from this scope, and the
        // parameters are unused.
        return MentionListViewModel(scope.get<IMentionListViewModel>())
    }
}
