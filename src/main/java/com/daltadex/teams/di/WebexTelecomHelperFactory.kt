/*
 * Binds the WebexTelecomHelper interface to a WebexTelecomHelperImpl built from the Context, the
 * permissions helper and a CoroutineScope. Consumers resolve the interface and never name the
 * implementation.
 */
package com.daltadex.teams.di

import android.content.Context

import com.daltadex.teams.appshared.telecom.WebexTelecomHelper
import com.daltadex.teams.appshared.telecom.WebexTelecomHelperImpl
import com.daltadex.teams.appshared.utils.PermissionsHelperV2

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebexTelecomHelperFactory :
    (Scope, ParametersHolder) -> WebexTelecomHelper {
    override fun invoke(scope: Scope, parameter: ParametersHolder): WebexTelecomHelper {
        return WebexTelecomHelperImpl(
            scope.get<Context>(),
            scope.get<PermissionsHelperV2>(),
            scope.get<CoroutineScope>()
        )
    }
}
