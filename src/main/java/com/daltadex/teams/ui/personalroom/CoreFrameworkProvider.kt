/*
 * Fetches the CoreFramework from the Koin scope of the given component on every invoke, with
 * nothing cached here, so whether callers share one instance depends on how CoreFramework is
 * defined in that scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.personalroom

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CoreFramework {

    override fun invoke(): CoreFramework {
        return callbacks.getKoinScope().get(
            clazz = CoreFramework::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
