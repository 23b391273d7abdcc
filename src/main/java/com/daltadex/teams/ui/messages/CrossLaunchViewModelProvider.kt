/*
 * Lazily supplies an IWebExCrossLaunchViewModel: each invoke asks the Koin scope tied to callbacks
 * for it and forwards qualifier and parameters. Whether the same instance comes back each time
 * depends on how the type is registered.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CrossLaunchViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> IWebExCrossLaunchViewModel {
    override fun invoke(): IWebExCrossLaunchViewModel {
        return callbacks.getKoinScope().get(clazz = IWebExCrossLaunchViewModel::class, qualifier = qualifier, parameters = parameters)
    }
}
