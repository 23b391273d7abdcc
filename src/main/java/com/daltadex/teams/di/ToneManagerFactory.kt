/*
 * Builds a ToneManager from the core framework and the tone player, both resolved from the Koin
 * scope. Caller-supplied parameters are not used.
 */
package com.daltadex.teams.di

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.ringtone.ToneManager
import com.daltadex.teams.ringtone.UcmTonePlayer

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ToneManagerFactory :
    (Scope, ParametersHolder) -> ToneManager {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ToneManager {
        return ToneManager(
            scope.get<CoreFramework>(),
            scope.get<UcmTonePlayer>()
        )
    }
}
