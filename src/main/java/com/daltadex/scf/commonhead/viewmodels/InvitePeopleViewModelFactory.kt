/*
 * Supplies Koin with the invite-people view model. It resolves CoreFramework from the calling
 * scope and passes it to createScfInvitePeopleViewModel, ignoring params.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvitePeopleViewModelFactory : (Scope, ParametersHolder) -> IInvitePeopleViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IInvitePeopleViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfInvitePeopleViewModel(coreFramework)
    }
}
