/*
 * Supplies an ICallParticipantListViewModel to Koin, built from the CoreFramework that the scope
 * resolves; any parameters passed with the request go unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallParticipantListViewModelFactory : Function2<Scope, ParametersHolder, ICallParticipantListViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): ICallParticipantListViewModel =

        createScfCallParticipantListViewModel(scope.get(CoreFramework::class))
}
