/*
 * Koin definition for SelfAvatarRepository; its two constructor arguments come from the scope,
 * resolved by type in constructor parameter order.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.repos.SelfAvatarRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelfAvatarRepositoryFactory : Function2<Scope, ParametersHolder, SelfAvatarRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelfAvatarRepository =
        SelfAvatarRepository(
            scope.get(),
            scope.get()
        )
}
