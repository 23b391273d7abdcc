/*
 * Resolves a SettingsViewModel from the Koin scope of the given component on every invocation,
 * forwarding the optional qualifier and parameter factory, with the file-wide opt-in permitting
 * KoinInternalApi calls.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> SettingsViewModel {
    override fun invoke(): SettingsViewModel = callbacks.getKoinScope().get(SettingsViewModel::class, qualifier, parameters)
}
