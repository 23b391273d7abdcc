/*
 * Builds a SpaceHeaderViewModel for Koin from the ISpaceHeaderViewModel resolved in the calling
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModel
import com.daltadex.teams.ui.messages.SpaceHeaderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpaceHeaderViewModelDefinition :
    Function2<Scope, ParametersHolder, SpaceHeaderViewModel> {
    /**
     * The parameters are ignored, and resolution fails if no ISpaceHeaderViewModel definition is
     * reachable.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = SpaceHeaderViewModel(scope.get<ISpaceHeaderViewModel>())
}
