/*
 * Koin definition binding the AvatarRepository interface to AvatarRepositoryImpl, whose two
 * constructor arguments are resolved from the scope by their parameter types.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.repos.AvatarRepository
import com.daltadex.teams.ui.avatars.AvatarRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AvatarRepositoryFactory : Function2<Scope, ParametersHolder, AvatarRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AvatarRepository =
        AvatarRepositoryImpl(
            scope.get(),
            scope.get()
        )
}
