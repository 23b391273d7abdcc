/*
 * Resolves the WebEx cross-launch view model from an Android component's Koin scope each time it
 * is invoked, usable wherever a no-argument provider is expected.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CrossLaunchViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<IWebExCrossLaunchViewModel> {
    /**
     * Nothing is cached here, so repeated calls return whatever the Koin scope yields for this
     * type, qualifier and parameters at that moment.
     */
    override fun invoke(): IWebExCrossLaunchViewModel = callbacks.getKoinScope().get(qualifier, parameters)
}
