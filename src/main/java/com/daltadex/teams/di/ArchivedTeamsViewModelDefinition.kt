/*
 * Supplies Koin with an ArchivedTeamsViewModel wrapped around the ITeamsViewModel resolved from
 * the calling scope, and ignores any parameters passed at injection.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModel
import com.daltadex.teams.ui.settings.ArchivedTeamsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArchivedTeamsViewModelDefinition : (Scope, ParametersHolder) -> ArchivedTeamsViewModel {
    /**
     * Each call builds a new instance and fails if the scope cannot resolve ITeamsViewModel.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ArchivedTeamsViewModel {
        return ArchivedTeamsViewModel(
            scope.get<ITeamsViewModel>()
        )
    }
}
