/*
 * Koin factory function that creates an AddPeopleViewModel around the IMeetingContentViewModel
 * resolved from the caller's scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddPeopleViewModelDefinition : (Scope, ParametersHolder) -> AddPeopleViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddPeopleViewModel {
        // Resolution fails with a Koin exception when the scope lacks that definition.
        return AddPeopleViewModel(scope.get(IMeetingContentViewModel::class))
    }
}
