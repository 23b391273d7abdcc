/*
 * Looks up the RingerManager from the Koin scope tied to an Android component whenever invoked, as
 * a no-argument provider.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ringtone.RingerManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RingerManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<RingerManager> {
    /**
     * The scope is obtained from the component on each call, so the result depends on that scope's
     * state at call time.
     */
    override fun invoke(): RingerManager = callbacks.getKoinScope().get(qualifier, parameters)
}
