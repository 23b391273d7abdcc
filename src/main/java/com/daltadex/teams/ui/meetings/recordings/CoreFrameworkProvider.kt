/*
 * Looks up the CoreFramework instance in the given component's Koin scope each time it is invoked,
 * matching the optional qualifier and passing the lazily supplied parameters; Koin throws if no
 * matching definition exists.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.recordings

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
            CoreFramework::class,
            qualifier,
            parameters
        )
    }
}
