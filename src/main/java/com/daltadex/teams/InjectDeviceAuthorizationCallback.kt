/*
 * Resolves a DeviceAuthorizationCallback from the given component's Koin scope each time it is
 * invoked, passing the optional qualifier and parameters through. As a function type, it serves
 * TeamsApplication as a lazy initializer, so that lookup runs on first read only.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.onboarding.DeviceAuthorizationCallback
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectDeviceAuthorizationCallback(private val callbacks: ComponentCallbacks,
                                                private val qualifier: Qualifier?,
                                                private val parameters: (() -> ParametersHolder)?) : () -> DeviceAuthorizationCallback {
    override operator fun invoke(): DeviceAuthorizationCallback = callbacks.getKoinScope().get(DeviceAuthorizationCallback::class, qualifier, parameters)
}
