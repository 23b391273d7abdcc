/*
 * Hands Koin a SoundPoolFactory built with no arguments, without using the scope or the
 * parameters.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ringtone.SoundPoolFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SoundPoolFactoryDefinition : (Scope, ParametersHolder) -> SoundPoolFactory {
    /**
     * Every invoke returns a new instance.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SoundPoolFactory = SoundPoolFactory()
}
