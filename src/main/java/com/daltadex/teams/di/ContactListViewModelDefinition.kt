/*
 * Builds a ContactListViewModel from two dependencies resolved in the Koin scope: the
 * IContactListViewModel and the app Settings.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IContactListViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.ui.contacts.ContactListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactListViewModelDefinition : (Scope, ParametersHolder) -> ContactListViewModel {
    /**
     * Argument order is fixed, with the list view model first and Settings second, and parameters
     * are ignored.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = ContactListViewModel(scope.get<IContactListViewModel>(), scope.get<Settings>())
}
