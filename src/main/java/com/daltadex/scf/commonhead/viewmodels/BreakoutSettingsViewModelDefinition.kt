/*
 * Koin definition producing the breakout settings view model from the scope's CoreFramework.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BreakoutSettingsViewModelDefinition: (Scope, ParametersHolder) -> IBreakoutSettingsViewModel
{
    // Values passed in the ParametersHolder at injection time do not affect the result.
    override fun invoke(scope: Scope, parameters: ParametersHolder): IBreakoutSettingsViewModel
    {
        return createScfBreakoutSettingsViewModel(
            coreFramework = scope.get<CoreFramework>())
    }
}
