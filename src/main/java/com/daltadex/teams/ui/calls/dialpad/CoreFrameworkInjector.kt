/*
 * Supplies a CoreFramework on demand as a plain no-argument function by resolving it from the Koin
 * scope of an Android component, which needs the Koin internal API opt-in.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.scf.CoreFramework

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CoreFrameworkInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CoreFramework> {
    /**
     * The lookup runs on every call rather than at construction; a null qualifier selects the
     * type's default Koin definition.
     */
    override fun invoke(): CoreFramework = callbacks.getKoinScope().get(qualifier, parameters)
}
