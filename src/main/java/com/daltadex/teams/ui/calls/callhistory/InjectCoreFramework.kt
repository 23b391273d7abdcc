/*
 * Looks up CoreFramework in the Koin scope of the supplied ComponentCallbacks whenever it is
 * invoked. It forwards the optional qualifier and parameters, and opts into Koin's internal API to
 * reach getKoinScope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.scf.CoreFramework

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectCoreFramework(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CoreFramework {
    override fun invoke(): CoreFramework = callbacks.getKoinScope()
        .get(CoreFramework::class, qualifier, parameters)
}
