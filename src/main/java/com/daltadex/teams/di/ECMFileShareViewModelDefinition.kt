/*
 * Supplies Koin with an ECMFileShareViewModel wrapping the IECMFileShareViewModel resolved from
 * the given scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IECMFileShareViewModel
import com.daltadex.teams.ui.ecm.ECMFileShareViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ECMFileShareViewModelDefinition : (Scope, ParametersHolder) -> ECMFileShareViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ECMFileShareViewModel {
        // Parameters are ignored; Koin throws if the scope cannot resolve the dependency.
        return ECMFileShareViewModel(scope.get(IECMFileShareViewModel::class))
    }
}
