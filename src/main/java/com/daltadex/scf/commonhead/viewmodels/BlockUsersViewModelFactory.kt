/*
 * Supplies Koin with the block-users view model. It resolves CoreFramework from the calling scope
 * and delegates to createScfBlockUsersViewModel; params are unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlockUsersViewModelFactory : (Scope, ParametersHolder) -> IBlockUsersViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IBlockUsersViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfBlockUsersViewModel(coreFramework)
    }
}
