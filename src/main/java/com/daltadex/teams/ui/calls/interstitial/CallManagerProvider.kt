/*
 * Looks up a CallManager in the Koin scope of the given component each time it is invoked, passing
 * the optional qualifier and parameters through. It keeps no cached instance, and Koin throws when
 * no matching definition exists.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ui.calls.CallManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CallManagerProvider(
    private val koinContext: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : () -> CallManager {
    override operator fun invoke(): CallManager =
        koinContext.getKoinScope().get(CallManager::class, qualifier, parameters)
}
