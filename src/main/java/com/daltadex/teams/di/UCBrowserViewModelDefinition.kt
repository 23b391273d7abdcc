/*
 * Builds a UCBrowserViewModel for Koin around the IUCBrowserViewModel resolved from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IUCBrowserViewModel
import com.daltadex.teams.ui.settings.UCBrowserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UCBrowserViewModelDefinition : (Scope, ParametersHolder) -> UCBrowserViewModel {
    /**
     * Only the scope is consulted, and any parameters the caller supplies are dropped.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): UCBrowserViewModel = UCBrowserViewModel(scope.get<IUCBrowserViewModel>())
}
