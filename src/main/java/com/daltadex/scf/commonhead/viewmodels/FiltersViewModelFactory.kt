/*
 * Supplies an IFiltersViewModel to Koin, passing the scope's CoreFramework to the create function
 * and ignoring the parameters holder entirely.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FiltersViewModelFactory : Function2<Scope, ParametersHolder, IFiltersViewModel>
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IFiltersViewModel =

        createScfFiltersViewModel(scope.get (CoreFramework::class))

}
