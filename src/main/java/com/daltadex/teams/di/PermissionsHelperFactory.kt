/*
 * Koin definition binding PermissionsHelperV2 to PermissionsHelperV2Impl, so requests for the
 * interface get the implementation, built with one dependency from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.PermissionsHelperV2Impl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PermissionsHelperFactory : Function2<Scope, ParametersHolder, PermissionsHelperV2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PermissionsHelperV2 =
        PermissionsHelperV2Impl(scope.get())
}
