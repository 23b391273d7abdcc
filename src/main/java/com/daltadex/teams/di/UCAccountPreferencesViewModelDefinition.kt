/*
 * Builds a UCAccountPreferencesViewModel for Koin by wrapping the IUCAccountPreferencesViewModel
 * resolved in the calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IUCAccountPreferencesViewModel
import com.daltadex.teams.ui.settings.ucpreferences.UCAccountPreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UCAccountPreferencesViewModelDefinition :
    Function2<Scope, ParametersHolder, UCAccountPreferencesViewModel> {
    /**
     * parameterHolder is never read, so any arguments passed at resolution have no effect on the
     * built instance.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = UCAccountPreferencesViewModel(scope.get<IUCAccountPreferencesViewModel>())
}
