/*
 * Looks up a CoreFramework in the Koin scope of the given component callbacks each time it is
 * invoked. It passes the qualifier and parameters through and caches no instance here.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.embeddedapps

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CoreFramework {

    override fun invoke(): CoreFramework =
        callbacks.getKoinScope().get(
            qualifier = qualifier,
            parameters = parameters
        )
}
