/*
 * Wraps a Koin lookup of DeviceAuthorizationCallback in a Function0, so calling the object fetches
 * the dependency from the scope tied to the stored component.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class DeviceAuthorizationCallbackInject : Function0<DeviceAuthorizationCallback> {

    private val callbacks: ComponentCallbacks
    /**
     * Null selects the definition registered without a qualifier.
     */
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?

    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: (() -> ParametersHolder)?) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }

    /**
     * Koin throws if the scope has no matching definition.
     */
    override fun invoke(): DeviceAuthorizationCallback {
        return callbacks.getKoinScope()
            .get(clazz = DeviceAuthorizationCallback::class, qualifier = qualifier, parameters = function)
    }
}
