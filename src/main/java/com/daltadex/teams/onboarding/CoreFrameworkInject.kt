/*
 * Resolves a CoreFramework from Koin on each call, as a no-argument function usable wherever a ()
 * -> CoreFramework is expected. The constructor stores the component, qualifier and parameters
 * supplier, and invoke hands all three to the component's Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class CoreFrameworkInject : Function0<CoreFramework> {

    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?

    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: (() -> ParametersHolder)?) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }

    /**
     * Nothing is cached here, so each call repeats the scope lookup and resolution.
     */
    override fun invoke(): CoreFramework {
        return callbacks.getKoinScope().get(clazz = CoreFramework::class, qualifier = qualifier, parameters = function)
    }
}
