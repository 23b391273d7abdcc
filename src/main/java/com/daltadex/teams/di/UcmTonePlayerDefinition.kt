/*
 * Gives Koin a UcmTonePlayer built with no arguments, needing nothing from the scope.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ringtone.UcmTonePlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UcmTonePlayerDefinition : (Scope, ParametersHolder) -> UcmTonePlayer {
    /**
     * Every call constructs a new player.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): UcmTonePlayer = UcmTonePlayer()
}
