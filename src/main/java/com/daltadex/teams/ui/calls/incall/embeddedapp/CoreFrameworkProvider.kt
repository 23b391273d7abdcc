/*
 * Looks up a CoreFramework in the Koin scope of the given component callbacks when invoked rather
 * than when constructed, passing the optional qualifier and parameter producer straight through.
 * The scope is fetched again on every call.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.embeddedapp

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CoreFramework {
    override fun invoke(): CoreFramework {
        val koinScope = callbacks.getKoinScope()
        return koinScope.get(CoreFramework::class, qualifier, parameters)
    }
}
