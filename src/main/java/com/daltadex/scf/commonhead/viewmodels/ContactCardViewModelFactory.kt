/*
 * Supplies Koin with the contact-card view model. It resolves CoreFramework from the calling scope
 * and passes it to createScfContactCardViewModel, ignoring params.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactCardViewModelFactory : (Scope, ParametersHolder) -> IContactCardViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IContactCardViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfContactCardViewModel(coreFramework)
    }
}
