/*
 * Fetches a CoreFramework instance from Koin each time it is invoked, using the scope found for
 * the given component callbacks together with the stored qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> CoreFramework {
    override fun invoke(): CoreFramework {
        val scope = callbacks.getKoinScope()
        // The requested type is inferred from the declared return type.
        return scope.get(qualifier, parameters)
    }
}
