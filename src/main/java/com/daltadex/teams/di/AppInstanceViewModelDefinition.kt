/*
 * Creates an AppInstanceViewModel for Koin, wrapping whatever IAppExtensionHostViewModel the given
 * scope provides; parameters are not read.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppInstanceViewModelDefinition : (Scope, ParametersHolder) -> AppInstanceViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppInstanceViewModel {
        // Every call of invoke constructs a new wrapper object.
        return AppInstanceViewModel(scope.get(IAppExtensionHostViewModel::class))
    }
}
