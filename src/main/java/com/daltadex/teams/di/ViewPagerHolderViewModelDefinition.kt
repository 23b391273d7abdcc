/*
 * Creates a ViewPagerHolderViewModel for Koin with no dependencies, and ignores the scope and the
 * parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.search.ViewPagerHolderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewPagerHolderViewModelDefinition : (Scope, ParametersHolder) -> ViewPagerHolderViewModel {
    /**
     * Each call yields a fresh instance.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = ViewPagerHolderViewModel()
}
