/*
 * Resolves the IWebExCrossLaunchViewModel interface from the Koin scope of the given component
 * callbacks on each invocation. The optional qualifier selects among definitions and the optional
 * parameter factory supplies construction arguments, and both are passed straight to Koin.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CrossLaunchViewModelInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
                              private val parameters: (() -> ParametersHolder)?) : Function0<IWebExCrossLaunchViewModel> {
    override fun invoke(): IWebExCrossLaunchViewModel {
        return callbacks.getKoinScope().get(IWebExCrossLaunchViewModel::class, qualifier, parameters)
    }

}
