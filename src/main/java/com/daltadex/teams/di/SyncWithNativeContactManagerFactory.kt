/*
 * Creates a SyncWithNativeContactManager whose only dependency is the Context resolved from Koin.
 * Any parameters the caller passes are ignored.
 */
package com.daltadex.teams.di

import android.content.Context

import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncWithNativeContactManagerFactory :
    (Scope, ParametersHolder) -> SyncWithNativeContactManager {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SyncWithNativeContactManager {
        return SyncWithNativeContactManager(
            scope.get<Context>()
        )
    }
}
