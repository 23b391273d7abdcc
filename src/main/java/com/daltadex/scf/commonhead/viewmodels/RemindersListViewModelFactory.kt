/*
 * Supplies Koin with the reminders-list view model. It resolves CoreFramework from the calling
 * scope and passes it to createScfRemindersListViewModel, ignoring params.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemindersListViewModelFactory : (Scope, ParametersHolder) -> IRemindersListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IRemindersListViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfRemindersListViewModel(coreFramework)
    }
}
