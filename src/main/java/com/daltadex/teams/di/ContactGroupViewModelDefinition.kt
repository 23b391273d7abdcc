/*
 * Builds a ContactGroupViewModel around the IContactGroupViewModel resolved from the Koin scope,
 * and never uses the parameters holder.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IContactGroupViewModel
import com.daltadex.teams.ui.contacts.ContactGroupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactGroupViewModelDefinition : (Scope, ParametersHolder) -> ContactGroupViewModel {
    /**
     * The dependency is resolved each time this runs, not when the definition is registered.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = ContactGroupViewModel(scope.get<IContactGroupViewModel>())
}
