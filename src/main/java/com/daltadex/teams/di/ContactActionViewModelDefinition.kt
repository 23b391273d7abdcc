/*
 * Builds a ContactActionViewModel around the IContactActionViewModel resolved from the Koin scope,
 * and ignores injection parameters.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IContactActionViewModel
import com.daltadex.teams.ui.contacts.ContactActionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactActionViewModelDefinition : (Scope, ParametersHolder) -> ContactActionViewModel {
    /**
     * A new view model is created on each call.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = ContactActionViewModel(scope.get<IContactActionViewModel>())
}
