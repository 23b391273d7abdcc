/*
 * Looks up CoreFramework in the Koin scope of the given component callbacks each time it is
 * invoked, forwarding the optional qualifier and parameter producer and returning the instance
 * untyped as Any?.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.embeddedapp

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.scf.CoreFramework

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CoreFrameworkInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {
    override fun invoke(): Any? = callbacks.getKoinScope().get(CoreFramework::class, qualifier, parameters)
}
