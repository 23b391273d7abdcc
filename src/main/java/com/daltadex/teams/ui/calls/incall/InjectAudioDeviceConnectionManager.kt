/*
 * Looks up an AudioDeviceConnectionManager in the Koin scope reached through the given component
 * each time it is invoked. Because it is a no-argument function, it can be passed to lazy so that
 * the lookup is put off until first use.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectAudioDeviceConnectionManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AudioDeviceConnectionManager> {

    /**
     * The opted-in Koin internal API is used only here, to reach the component's scope.
     */
    override fun invoke(): AudioDeviceConnectionManager =
        callbacks.getKoinScope().get(AudioDeviceConnectionManager::class, qualifier, parameters)

}
