/*
 * Builds a UCConnectionManager from the call settings view model, the core framework, the network
 * connection and a CoroutineScope, all resolved from Koin.
 */
package com.daltadex.teams.di

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.ICallSettingsViewModel
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.ui.calls.UCConnectionManager

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UCConnectionManagerFactory :
    (Scope, ParametersHolder) -> UCConnectionManager {
    override fun invoke(scope: Scope, parameter: ParametersHolder): UCConnectionManager {
        // The CoroutineScope is resolved by type with no qualifier, so the unqualified
        // CoroutineScope definition is the one this manager receives.
        return UCConnectionManager(
            scope.get<ICallSettingsViewModel>(),
            scope.get<CoreFramework>(),
            scope.get<NetworkConnection>(),
            scope.get<CoroutineScope>()
        )
    }
}
