/*
 * Creates a ContactCardViewModel for Koin around the IContactCardViewModel resolved from the
 * calling scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModel
import com.daltadex.teams.ui.contactcard.ContactCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions for [ContactCardViewModel].
 *
 */
internal object ContactCardViewModelDefinition : Function2<Scope, ParametersHolder, ContactCardViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactCardViewModel {
        // Any values passed in parameters are ignored, so only the scope supplies the dependency.
        return ContactCardViewModel(scope.get<IContactCardViewModel>())
    }
}
