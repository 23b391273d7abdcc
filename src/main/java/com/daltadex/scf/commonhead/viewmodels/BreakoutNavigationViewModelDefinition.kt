/*
 * Gives Koin a factory for the breakout navigation view model, backed by CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BreakoutNavigationViewModelDefinition: (Scope, ParametersHolder) -> IBreakoutNavigationViewModel
{
    override fun invoke(scope: Scope, parameters: ParametersHolder): IBreakoutNavigationViewModel
    {
        // CoreFramework is looked up in the calling scope on each invocation.
        return createScfBreakoutNavigationViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
