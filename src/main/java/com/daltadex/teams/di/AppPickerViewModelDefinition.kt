/*
 * Builds an AppPickerViewModel for Koin from the IAppPickerViewModel resolved in the calling
 * scope; passed parameters are ignored.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAppPickerViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppPickerViewModelDefinition : (Scope, ParametersHolder) -> AppPickerViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppPickerViewModel {
        // A missing definition makes scope.get throw.
        return AppPickerViewModel(scope.get(IAppPickerViewModel::class))
    }
}
