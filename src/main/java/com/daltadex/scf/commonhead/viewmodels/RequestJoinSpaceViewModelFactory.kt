/*
 * Supplies an IRequestJoinSpaceViewModel to Koin by resolving CoreFramework from the given scope
 * and handing it on; parameters passed with the request are unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestJoinSpaceViewModelFactory : Function2<Scope, ParametersHolder, IRequestJoinSpaceViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IRequestJoinSpaceViewModel =
        createScfRequestJoinSpaceViewModel(scope.get (CoreFramework::class))
}
