/*
 * Binds the WebexTelecomManager interface to a WebexTelecomManagerImpl built from the Context, the
 * permissions helper, the telecom helper and a CoroutineScope, all resolved from Koin.
 */
package com.daltadex.teams.di

import android.content.Context

import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomManager
import com.daltadex.teams.appshared.telecom.WebexTelecomManagerImpl
import com.daltadex.teams.appshared.utils.PermissionsHelperV2

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebexTelecomManagerFactory :
    (Scope, ParametersHolder) -> WebexTelecomManager {
    override fun invoke(scope: Scope, parameter: ParametersHolder): WebexTelecomManager {
        // WebexTelecomHelper is resolved here, so a definition for it must be loaded before a
        // manager is requested.
        return WebexTelecomManagerImpl(
            scope.get<Context>(),
            scope.get<PermissionsHelperV2>(),
            scope.get<WebexTelecomHelper>(),
            scope.get<CoroutineScope>()
        )
    }
}
