/*
 * Koin definition that creates a breakout joinable view model from the scope's CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BreakoutJoinableViewModelDefinition: (Scope, ParametersHolder) -> IBreakoutJoinableViewModel
{
    // The result depends only on the resolved CoreFramework, not on the passed parameters.
    override fun invoke(scope: Scope, parameters: ParametersHolder): IBreakoutJoinableViewModel
    {
        return createScfBreakoutJoinableViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
