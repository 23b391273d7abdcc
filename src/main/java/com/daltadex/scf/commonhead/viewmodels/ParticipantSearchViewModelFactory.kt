/*
 * Supplies an IParticipantSearchViewModel to Koin by resolving CoreFramework from the scope and
 * passing it to the create function, ignoring any parameters.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParticipantSearchViewModelFactory : Function2<Scope, ParametersHolder, IParticipantSearchViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IParticipantSearchViewModel =

        createScfParticipantSearchViewModel(scope.get (CoreFramework::class))

}
