/*
 * Defers lookup of OAuthHelperOTPCallback to call time. The object is a Function0 whose invoke
 * resolves the type from the stored component's Koin scope with the given qualifier and
 * parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPCallback
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class OAuthHelperOTPCallbackInject : Function0<OAuthHelperOTPCallback> {

    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?

    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: (() -> ParametersHolder)?) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }

    /**
     * Callers that need one shared instance must keep the result themselves, since nothing is
     * stored here.
     */
    override fun invoke(): OAuthHelperOTPCallback {
        return callbacks.getKoinScope().get(clazz = OAuthHelperOTPCallback::class, qualifier = qualifier, parameters = function)
    }
}
