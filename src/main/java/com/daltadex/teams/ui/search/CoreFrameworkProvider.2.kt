package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CoreFramework> {
    /**
     * Throws if the Koin scope has no CoreFramework definition for this qualifier.
     */
    override fun invoke(): CoreFramework {
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
