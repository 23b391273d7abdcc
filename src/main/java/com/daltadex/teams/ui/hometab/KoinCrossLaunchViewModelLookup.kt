/*
 * Fetches the IWebExCrossLaunchViewModel instance from the given component's Koin scope on every
 * call, with the qualifier choosing among named definitions.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.hometab

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Injects IWebExCrossLaunchViewModel from the Koin scope of the component
class KoinCrossLaunchViewModelLookup(val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any? {

    override fun invoke(): Any? {
        // The result is typed Any?, so callers must cast it, and the parameters lambda is
        // forwarded for Koin to use.
        return thisInject.getKoinScope().get(
                IWebExCrossLaunchViewModel::class,
                qualifier = qualifier,
                parameters = parameters
        )
    }
}
