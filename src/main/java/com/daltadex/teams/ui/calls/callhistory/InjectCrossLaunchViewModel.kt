/*
 * Supplies IWebExCrossLaunchViewModel by asking the component's Koin scope on every invoke.
 * Nothing is cached here, so whether each call gets the same instance depends on how Koin defines
 * that type.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectCrossLaunchViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IWebExCrossLaunchViewModel {
    override fun invoke(): IWebExCrossLaunchViewModel = callbacks.getKoinScope()
        .get(IWebExCrossLaunchViewModel::class, qualifier, parameters)
}
