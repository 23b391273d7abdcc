/*
 * Builds an E911RedSkyViewModel for Koin from the IE911RedSkyViewModel resolved in the calling
 * scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IE911RedSkyViewModel
import com.daltadex.teams.ui.e911redsky.E911RedSkyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object E911RedSkyViewModelDefinition :
    Function2<Scope, ParametersHolder, E911RedSkyViewModel> {
    /**
     * The parameters are unused, and resolution fails if no IE911RedSkyViewModel definition is
     * reachable.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = E911RedSkyViewModel(scope.get<IE911RedSkyViewModel>())

}
