/*
 * Provides the IWebExCrossLaunchViewModel implementation from Koin on each invoke, looking up the
 * scope for the component callbacks at call time.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WebExCrossLaunchViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> IWebExCrossLaunchViewModel {
    override fun invoke(): IWebExCrossLaunchViewModel {
        val scope = callbacks.getKoinScope()
        // Koin resolves the definition bound to the interface type, narrowed by the qualifier when
        // one is set.
        return scope.get(qualifier, parameters)
    }
}
