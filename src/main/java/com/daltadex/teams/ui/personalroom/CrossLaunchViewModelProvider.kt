/*
 * Resolves the cross-launch view model from the component's Koin scope each time it is invoked.
 * The lookup key is the IWebExCrossLaunchViewModel interface type, so a definition must be bound
 * to that interface, or Koin throws at call time rather than at construction.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.personalroom

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CrossLaunchViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IWebExCrossLaunchViewModel {

    override fun invoke(): IWebExCrossLaunchViewModel {
        return callbacks.getKoinScope().get(
            clazz = IWebExCrossLaunchViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
