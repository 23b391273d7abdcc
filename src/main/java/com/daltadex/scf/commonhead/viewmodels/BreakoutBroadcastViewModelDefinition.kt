/*
 * Supplies Koin with a breakout broadcast view model built from the scope's CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BreakoutBroadcastViewModelDefinition: (Scope, ParametersHolder) -> IBreakoutBroadcastViewModel
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IBreakoutBroadcastViewModel
    {
        // Koin throws here if the scope cannot resolve a CoreFramework.
        return createScfBreakoutBroadcastViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
