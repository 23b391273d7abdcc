/*
 * Supplies an IRosterViewModel to Koin, built from the scope's CoreFramework; the parameters
 * holder is part of the signature but is never read.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RosterViewModelFactory : Function2<Scope, ParametersHolder, IRosterViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IRosterViewModel =

        createScfRosterViewModel(scope.get (CoreFramework::class))

}
