/*
 * Koin definition for ContactAvatarRepository; both constructor arguments are resolved from the
 * scope by type, so each needs its own registered definition.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.repos.ContactAvatarRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactAvatarRepositoryFactory :
    Function2<Scope, ParametersHolder, ContactAvatarRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactAvatarRepository =
        ContactAvatarRepository(
            scope.get(),
            scope.get()
        )
}
