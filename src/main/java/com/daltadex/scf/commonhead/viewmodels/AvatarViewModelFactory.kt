/*
 * Supplies Koin with the avatar view model. It takes CoreFramework from the calling scope and
 * returns what createScfAvatarViewModel builds from it; params are unused.
 */
package com.daltadex.scf.commonhead.viewmodels

import com.daltadex.scf.CoreFramework
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AvatarViewModelFactory : (Scope, ParametersHolder) -> IAvatarViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IAvatarViewModel {
        val coreFramework = scope.get<CoreFramework>()
        return createScfAvatarViewModel(coreFramework)
    }
}
