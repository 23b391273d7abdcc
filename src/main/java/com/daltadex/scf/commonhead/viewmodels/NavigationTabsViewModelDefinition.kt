/*
 * Creates the navigation tabs view model for Koin from the CoreFramework in scope.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationTabsViewModelDefinition: (Scope, ParametersHolder) -> INavigationTabsViewModel
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): INavigationTabsViewModel
    {
        // CoreFramework is resolved again from the scope on every invocation.
        return createScfNavigationTabsViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
