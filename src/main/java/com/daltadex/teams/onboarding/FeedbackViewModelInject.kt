/*
 * Fetches a FeedbackViewModel through Koin whenever the instance is invoked, using the component,
 * qualifier and optional parameters supplier captured at construction.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.onboarding

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.FeedbackViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class FeedbackViewModelInject : Function0<FeedbackViewModel> {

    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?

    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, function: (() -> ParametersHolder)?) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }

    /**
     * The scope is looked up again on every call. Whether the same view model comes back depends
     * on how its definition is declared, not on this class.
     */
    override fun invoke(): FeedbackViewModel {
        return callbacks.getKoinScope().get(clazz = FeedbackViewModel::class, qualifier = qualifier, parameters = function)
    }
}
