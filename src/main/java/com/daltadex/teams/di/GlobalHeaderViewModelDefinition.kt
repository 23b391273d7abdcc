/*
 * Gives Koin a factory for GlobalHeaderViewModel that needs nothing from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.views.toolbar.GlobalHeaderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GlobalHeaderViewModelDefinition : (Scope, ParametersHolder) -> GlobalHeaderViewModel {
    /**
     * The scope and parameters are both left unused.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GlobalHeaderViewModel = GlobalHeaderViewModel()
}
