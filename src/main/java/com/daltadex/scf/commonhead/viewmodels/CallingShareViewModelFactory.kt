/*
 * Supplies an ICallingShareViewModel to Koin by resolving CoreFramework from the scope and handing
 * it to the create function; parameters are ignored.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallingShareViewModelFactory : Function2<Scope, ParametersHolder, ICallingShareViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): ICallingShareViewModel =

        createScfCallingShareViewModel(scope.get (CoreFramework::class))

}
