/*
 * Builds an AudioDeviceConnectionManager, resolving each of its three constructor arguments from
 * the Koin scope by parameter type.
 */
package com.daltadex.teams.di

import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AudioDeviceConnectionManagerDefinition = { scope: Scope, it: ParametersHolder ->
    AudioDeviceConnectionManager(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
