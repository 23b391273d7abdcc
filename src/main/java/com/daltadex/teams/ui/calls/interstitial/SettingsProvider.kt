/*
 * Resolves Settings from the component's Koin scope on each call, using the optional qualifier and
 * parameters as given. The provider holds no result, and lookup fails with a Koin exception if
 * nothing is defined.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.Settings

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SettingsProvider(
    private val koinContext: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : () -> Settings {
    override operator fun invoke(): Settings =
        koinContext.getKoinScope().get(Settings::class, qualifier, parameters)
}
