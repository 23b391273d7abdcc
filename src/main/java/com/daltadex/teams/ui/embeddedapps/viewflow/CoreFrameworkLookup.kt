/*
 * Fetches the CoreFramework from the Koin scope of the given component, applying the optional
 * qualifier and parameters, and exposes this as a no-argument function.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.embeddedapps.viewflow

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class CoreFrameworkLookup(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<CoreFramework> {
    /**
     * Looks up the component's scope on every call rather than caching it, so each call gets
     * whatever that scope provides at that moment.
     */
    operator override fun invoke(): CoreFramework = thisInject.getKoinScope().get(parameters = parameters, qualifier = qualifier, clazz = CoreFramework::class)
}
