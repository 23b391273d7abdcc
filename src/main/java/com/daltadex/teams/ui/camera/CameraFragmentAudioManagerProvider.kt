/*
 * Resolves the AudioManager from the Koin scope of the given component each time it is invoked,
 * and returns it untyped.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.camera

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import android.media.AudioManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Injects the AudioManager from the Koin scope.
class CameraFragmentAudioManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Any> {

    override fun invoke(): Any {
        // The qualifier selects a named definition and the parameters producer is passed on; Koin
        // throws if nothing matches.
        return callbacks.getKoinScope().get(AudioManager::class, qualifier, parameters)
    }
}
