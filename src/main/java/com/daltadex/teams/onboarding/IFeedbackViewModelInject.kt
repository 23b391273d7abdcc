/*
 * Provides an IFeedbackViewModel on demand by resolving it from Koin each time the object is
 * called as a function.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class IFeedbackViewModelInject : Function0<IFeedbackViewModel> {

    private val callbacks: ComponentCallbacks
    /**
     * Optional. When set, it picks among definitions of the same type.
     */
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?

    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: (() -> ParametersHolder)?) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }

    /**
     * A null parameters supplier resolves without injected parameters. Otherwise Koin builds them
     * from the supplier.
     */
    override fun invoke(): IFeedbackViewModel {
        return callbacks.getKoinScope().get(clazz = IFeedbackViewModel::class, qualifier = qualifier, parameters = function)
    }
}
