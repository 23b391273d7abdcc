/*
 * Creates a WebexTelecomConnection from call info supplied by the caller, plus the telecom helper
 * resolved from Koin.
 */
package com.daltadex.teams.di

import com.daltadex.teams.appshared.telecom.WebexTelecomCallInfo
import com.daltadex.teams.appshared.telecom.WebexTelecomConnection
import com.daltadex.teams.appshared.telecom.WebexTelecomHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebexTelecomConnectionFactory :
    (Scope, ParametersHolder) -> WebexTelecomConnection {
    override fun invoke(scope: Scope, parameter: ParametersHolder): WebexTelecomConnection {
        // The caller must pass the WebexTelecomCallInfo as the first injection parameter, for
        // example get { parametersOf(info) }. Otherwise this lookup fails and no connection is
        // built.
        val callInfo = parameter.elementAt<WebexTelecomCallInfo>(0, WebexTelecomCallInfo::class)
        return WebexTelecomConnection(
            callInfo,
            scope.get<WebexTelecomHelper>()
        )
    }
}
