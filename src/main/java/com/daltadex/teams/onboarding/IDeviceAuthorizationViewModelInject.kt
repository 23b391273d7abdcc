/*
 * Acts as a provider for IDeviceAuthorizationViewModel. Invoking it asks Koin, through the stored
 * component's scope, for an instance matching the stored qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class IDeviceAuthorizationViewModelInject : Function0<IDeviceAuthorizationViewModel> {

    /**
     * The component whose Koin scope is used, referenced for as long as this object lives.
     */
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?

    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: (() -> ParametersHolder)?) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }

    /**
     * The lookup is by the interface type, so a definition bound to that interface must exist.
     */
    override fun invoke(): IDeviceAuthorizationViewModel {
        return callbacks.getKoinScope().get(clazz = IDeviceAuthorizationViewModel::class, qualifier = qualifier, parameters = function)
    }
}
