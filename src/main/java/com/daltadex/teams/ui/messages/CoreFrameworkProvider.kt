/*
 * Defers retrieving CoreFramework from the Koin scope of callbacks until invoked. Qualifier and
 * parameters are forwarded unchanged, and if no definition matches, the call throws rather than
 * returning null.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CoreFrameworkProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> CoreFramework {
    override fun invoke(): CoreFramework {
        return callbacks.getKoinScope().get(clazz = CoreFramework::class, qualifier = qualifier, parameters = parameters)
    }
}
