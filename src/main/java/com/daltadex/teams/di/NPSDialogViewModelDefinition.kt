/*
 * Builds an NPSDialogViewModel around the INPSDialogViewModel resolved from the Koin scope, and
 * never reads the params argument.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.INPSDialogViewModel
import com.daltadex.teams.ui.nps.NPSDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NPSDialogViewModelDefinition : (Scope, ParametersHolder) -> NPSDialogViewModel {
    /**
     * Each call resolves the dependency again and returns a new view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NPSDialogViewModel {
        return NPSDialogViewModel(
            scope.get<INPSDialogViewModel>()
        )
    }
}
